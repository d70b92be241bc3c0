package app.launch;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the launcher's host, creating the manifest's content providers before
 * Application.onCreate as Android does (Robolectric leaves them out by default): the virtual key
 * SDK's VirtualKeyContextInitProvider makes VirtualKeyManager.instance, which the application reads.
 * It registers the Android KeyStore stand-in first, and starts the servers' stand-in
 * (app.servers.AppServers, in the sandbox) before the application: empty, or with the data folder
 * that the system property app.servers.data names (the start command's). Each test is a new process
 * for ML Kit too: the context its MlKitInitProvider made for the last test is dropped.
 */
public class ProvidersRunner extends RobolectricTestRunner {
    static {
        // the virtual key SDK's secure store opens the device's KeyStore when the application starts
        java.security.Security.addProvider(new app.keystore.AndroidKeyStoreProvider());
        app.servers.AppServers.trustOwnAuthority();
    }

    public ProvidersRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        String data = System.getProperty("app.servers.data");
        sandbox.bootstrappedClass(app.servers.AppServers.class).getMethod("start", File.class)
                .invoke(null, data == null ? null : new File(data));
        // each test starts the app as a new process does: ML Kit's context (made by its MlKitInitProvider) is per process
        for (java.lang.reflect.Field field : sandbox.bootstrappedClass(com.google.mlkit.common.sdkinternal.MlKitContext.class).getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == field.getDeclaringClass()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
