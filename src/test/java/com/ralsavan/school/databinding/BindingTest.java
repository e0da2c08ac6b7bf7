package com.ralsavan.school.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.ui.activity.MainActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class's layout inflates, and the binding finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    // activity_main's NavHost opens home, which MainActivity's injector and the server serve
    @Rule public TestServer server = new TestServer();

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] sources = new File("src/main/java/com/ralsavan/school/databinding").listFiles();
        assertNotNull(sources);
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            // FragmentHomeBinding binds fragment_home
            String layout = name.replace("Binding", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            FrameLayout parent = new FrameLayout(activity);
            View root;
            try {
                root = inflater.inflate(id, parent, false);
            } catch (InflateException e) {
                if (!String.valueOf(e.getMessage()).contains("merge")) throw new AssertionError(name, e);
                root = inflater.inflate(id, parent, true);
            }
            assertNotNull(name, root);
            try {
                // Some bindings are only their root, with no bind of their own.
                Object binding = Class.forName(getClass().getPackage().getName() + "." + name)
                        .getMethod("bind", View.class).invoke(null, root);
                assertNotNull(name, binding);
            } catch (NoSuchMethodException rootOnly) {
                // the layout inflated; there is nothing more to bind
            } catch (InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
        }
    }
}
