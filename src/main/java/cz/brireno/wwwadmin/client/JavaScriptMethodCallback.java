package cz.brireno.wwwadmin.client;

/**
 * Java funkce volana z JavaScriptu pres JavaScriptMethodHelper.
 */
public interface JavaScriptMethodCallback {

    void call(String parametry);
}
