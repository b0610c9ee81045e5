package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Class module: parses CSV text into a List of String arrays, one a row. A field in double quotes may
 * hold the separator, line breaks and quotes written twice; empty lines are skipped.
 */
public class csvparser {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public anywheresoftware.b4a.objects.collections.List  _parse(String _text,String _separatorchar,boolean _skipfirstrow) throws Exception{
anywheresoftware.b4a.objects.collections.List _table = new anywheresoftware.b4a.objects.collections.List();
ArrayList<String> _row = new ArrayList<String>();
StringBuilder _field = new StringBuilder();
boolean _quoted = false;
boolean _hasfield = false;
_table.Initialize();
for (int _i = 0; _i <= _text.length(); _i++) {
char _c = _i < _text.length() ? _text.charAt(_i) : '\n';
if (_quoted) { 
if (_c == '"' && _i + 1 < _text.length() && _text.charAt(_i + 1) == '"') { 
_field.append('"');
_i++;
 }else if (_c == '"') { 
_quoted = false;
 }else if (_i < _text.length()) { 
_field.append(_c);
 };
 }else if (_c == '"' && _field.length() == 0) { 
_quoted = true;
_hasfield = true;
 }else if (_text.startsWith(_separatorchar,_i)) { 
_row.add(_field.toString());
_field.setLength(0);
_hasfield = true;
_i += _separatorchar.length() - 1;
 }else if (_c == '\r' || _c == '\n') { 
if (_hasfield || _field.length() > 0) { 
_row.add(_field.toString());
_table.Add((Object)(_row.toArray(new String[0])));
 };
_row.clear();
_field.setLength(0);
_hasfield = false;
 }else { 
_field.append(_c);
 };
 }
if (_skipfirstrow && _table.getSize() > 0) { 
_table.getObject().remove(0);
 };
return _table;
}
}
