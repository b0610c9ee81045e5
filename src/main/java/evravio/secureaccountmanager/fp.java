package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

public class fp {
private static fp mostCurrent = new fp();
public anywheresoftware.b4a.keywords.Common __c = null;
public evravio.secureaccountmanager.main _main = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Stores the value of the parameter codice in table preferenze of the encrypted database: the row
 * is updated when it exists, else inserted.
 */
public static String  _scrivi_parametro(BA _ba,String _codice,String _valore) throws Exception{
if ((int) (Double.parseDouble(mostCurrent._main._sql1.ExecQuerySingleResult2("select count(*) from preferenze where codice = ?",new String[]{_codice})))>0) { 
mostCurrent._main._sql1.ExecNonQuery2("update preferenze set valore = ? where codice = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_valore),(Object)(_codice)}));
 }else {
mostCurrent._main._sql1.ExecNonQuery2("insert into preferenze (codice,valore) values (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_codice),(Object)(_valore)}));
 };
return "";
}
public static String _process_globals() throws Exception{
return "";
}
}
