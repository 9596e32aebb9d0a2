package stark.common.api;

/**
 * Stand-in for the in-house SDK's resource API; its page parameters are those of StkApi.
 */
public class StkResApi extends StkApi {
}
