package stubserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this in each test's sandbox before it creates that test's Application
 * (registered in META-INF/services): every Robolectric test starts from {@link CleanState}.
 */
public class CleanStatePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        CleanState.reset();
    }
}
