package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import daotonghe.chengzi.qwe.R;

/**
 * Starts the app as a user would here: the stand-in server up, HomeActivity launched, and a picture
 * of its first screen saved to target/home.png. Not part of the test run; README says how to start
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Screens.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list1 = activity.findViewById(R.id.rvHome1List);
        RecyclerView list2 = activity.findViewById(R.id.rvHome2List);
        Screens.await(() -> list1.getAdapter().getItemCount() > 0 && list2.getAdapter().getItemCount() > 0);
        Screens.settle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the first screen to " + file.getAbsolutePath());
    }
}
