package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Stand-in for the in-house SDK's result callback: success, a message and the data.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
