/*
 * Loads the provider factory that the installed WebView package exposes through reflection.
 * createHandler loads a glue class through the WebView class loader and calls its static factory
 * method. FactoryHolder wraps the returned InvocationHandler in a proxy of the boundary interface
 * and then in BoundaryWebViewProviderFactory. FACTORY is set in a static initializer, so this work
 * runs once, the first time FactoryHolder is used.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderFactoryLoader {
    public static InvocationHandler createHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader = WebView.getWebViewClassLoader();
        // The class is loaded from the WebView package's class loader rather than the app's, and
        // false keeps its static initializer from running during the lookup.
        Class<?> gluedWebViewReflection = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method createGluedWebViewFactory = gluedWebViewReflection.getDeclaredMethod("createWebViewProviderFactory");
        return (InvocationHandler) createGluedWebViewFactory.invoke(null);
    }

    public static final class FactoryHolder {
        public static final WebViewProviderFactory FACTORY;

        static {
            WebViewProviderFactory factory;
            try {
                InvocationHandler invocationHandler = createHandler();
                WebViewProviderFactoryBoundaryInterface delegate;
                if (invocationHandler != null) {
                    // The proxy is defined in the class loader that loaded BoundaryReflectionUtil,
                    // and every call on it is passed to the handler returned by the WebView
                    // package.
                    delegate = WebViewProviderFactoryBoundaryInterface.class.cast(
                            Proxy.newProxyInstance(BoundaryReflectionUtil.class.getClassLoader(),
                                    new Class[]{WebViewProviderFactoryBoundaryInterface.class},
                                    invocationHandler
                            )
                    );
                } else {
                    delegate = null;
                }
                factory = new BoundaryWebViewProviderFactory(delegate);

            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // A missing glue class makes BaseValue the factory instead of failing. The other
                // reflection errors are rethrown as RuntimeException, which makes initialization
                // of FactoryHolder fail.
                factory = new BaseValue();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            FACTORY = factory;
        }
    }
}
