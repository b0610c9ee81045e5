package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

/**
 * Starter service module: its process globals are ready before the first screen needs them, and
 * service_create prepares the file provider.
 */
public class starter {
public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static evravio.secureaccountmanager.fileprovider _provider = null;
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_provider = new evravio.secureaccountmanager.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
_provider._initialize(processBA);
return "";
}
}
