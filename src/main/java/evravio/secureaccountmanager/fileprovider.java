package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

/**
 * Class module: the shared folder whose files other apps (the e-mail app) may read, through the
 * FileProvider declared in the manifest.
 */
public class fileprovider {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return androidx.core.content.FileProvider.getUriForFile(ba.context,BA.applicationContext.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
}
