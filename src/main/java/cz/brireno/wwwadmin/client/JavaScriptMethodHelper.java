/*
 * Makes Java callbacks callable from page JavaScript: each registration installs a window function
 * named "callback" plus an increasing counter, which forwards its argument as a String to
 * JavaScriptMethodCallback.call, and returns that name.
 */
package cz.brireno.wwwadmin.client;

public class JavaScriptMethodHelper {
    private static int requestCounter = 0;

    public static String registerCallbackFunction(final JavaScriptMethodCallback callback) {
        final String callbackName = "callback" + requestCounter++;
        createCallbackFunction(callback, callbackName);	
        return callbackName;
    }

    private native static void createCallbackFunction(JavaScriptMethodCallback callback, String callbackName) /*-{
    	$wnd[callbackName] = function(params) {
    		callback.@cz.brireno.wwwadmin.client.JavaScriptMethodCallback::call(Ljava/lang/String;)(params);
    	};
    }-*/;
}
