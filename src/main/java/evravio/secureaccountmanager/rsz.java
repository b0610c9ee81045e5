/*
 * Records view dimensions and rescales view layouts and text sizes using two static factors.
 * _setta_scala derives the horizontal and vertical factors from a reference view's current size
 * divided by the initial sizes and by the value from _getscale. _ridm_obj and the _calcola_font
 * methods then multiply by those factors. _carica_dim_oggetti stores each view's width, height,
 * top and left in _rszmap under a given name. Both _process_globals, which creates the map, and
 * nonzero initial sizes must come before these calls.
 */
package evravio.secureaccountmanager;

import anywheresoftware.b4a.BA;

public class rsz {
private static rsz mostCurrent = new rsz();
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps a name to an inner map of view to dimension list; it stays null until _process_globals
 * runs, so a Put before that fails.
 */
public static anywheresoftware.b4a.objects.collections.Map _rszmap = null;
/**
 * The horizontal factor scales widths and lefts; the vertical one scales heights, tops and text
 * sizes.
 */
public static float _scalaorizz = 0f;
public static float _scalavert = 0f;
/**
 * These are the divisors in _setta_scala; at their starting value of 0 the division gives Infinity
 * or NaN.
 */
public static float _scalaorizzini = 0f;
public static float _scalavertini = 0f;
public b4a.example.dateutils _dateutils = null;
public evravio.secureaccountmanager.main _main = null;
public evravio.secureaccountmanager.app_cfg _app_cfg = null;
public evravio.secureaccountmanager.frmhome _frmhome = null;
public evravio.secureaccountmanager.frminfo _frminfo = null;
public evravio.secureaccountmanager.frmnuovoaccount _frmnuovoaccount = null;
public evravio.secureaccountmanager.frmmodificapassword _frmmodificapassword = null;
public evravio.secureaccountmanager.frmimportexport _frmimportexport = null;
public evravio.secureaccountmanager.cd _cd = null;
public evravio.secureaccountmanager.fp _fp = null;
public evravio.secureaccountmanager.db_connect _db_connect = null;
public evravio.secureaccountmanager.di _di = null;
public evravio.secureaccountmanager.fg _fg = null;
public evravio.secureaccountmanager.phinfo _phinfo = null;
public evravio.secureaccountmanager.starter _starter = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static int  _calcola_font_edt(BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _edt) throws Exception{
// The text size is scaled, then truncated to an int, so 14.7 at scale 1.5 gives 22. The result is 0
// until _setta_scala has set _scalavert.
return (int) (_edt.getTextSize()*_scalavert);
}
/**
 * Same truncated scaling as the EditText version, applied to a label's text size.
 */
public static int  _calcola_font_lbl(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
return (int) (_lbl.getTextSize()*_scalavert);
}
public static int  _calcola_font_opt(BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _optscelta) throws Exception{
return (int) (_optscelta.getTextSize()*_scalavert);
}
public static String  _carica_dim_oggetti(BA _ba,String _nomemappa,anywheresoftware.b4a.objects.collections.List _nomiog) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mog = null;
int _count = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _k = null;
_mog = new anywheresoftware.b4a.objects.collections.Map();
_mog.Initialize();
{
final int step = 1;
// An empty list gives a limit of -1, so the loop never runs and an empty map is stored under the
// name.
final int limit = (int) (_nomiog.getSize()-1);
for (_count = (int) (0) ; (step > 0 && _count <= limit) || (step < 0 && _count >= limit); _count = ((int)(0 + _count + step)) ) {
_k = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Each list element is cast to an Android View; any other element type throws.
_k = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_nomiog.Get(_count)));
// Each view maps to its width, height, top and left
_mog.Put(_k.getObject(),_lista_dim(_ba,_k).getObject());
 }
};
// Putting under an existing name replaces the earlier dimension map.
_rszmap.Put((Object)(_nomemappa),_mog.getObject());
return "";
}
public static anywheresoftware.b4a.objects.collections.List  _lista_dim(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _k) throws Exception{
anywheresoftware.b4a.objects.collections.List _lista = null;
_lista = new anywheresoftware.b4a.objects.collections.List();
_lista.Initialize();
// The order is width, height, top, left, and readers must index the list in that order.
_lista.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{_k.getWidth(),_k.getHeight(),_k.getTop(),_k.getLeft()}));
return _lista;
}
public static String _process_globals() throws Exception{
_rszmap = new anywheresoftware.b4a.objects.collections.Map();
_scalaorizz = (float) (0);
_scalavert = (float) (0);
_scalaorizzini = (float) (0);
_scalavertini = (float) (0);
return "";
}
public static String  _ridm_obj(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _k) throws Exception{
int _larg = 0;
int _alt = 0;
int _top = 0;
// Example: width 200 at a horizontal factor of 1.5 gives 300, and top 40 at a vertical factor of
// 0.8 gives 32, each truncated. The current size is used, so a second call compounds the scaling.
_larg = (int) (_k.getWidth()*_scalaorizz);
 _alt = (int) (_k.getHeight()*_scalavert);
 _top = (int) (_k.getTop()*_scalavert);
// SetLayout takes left, top, width, height, with left scaled horizontally.
_k.SetLayout((int) (_k.getLeft()*_scalaorizz),_top,_larg,_alt);
return "";
}
public static String  _setta_scala(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _k) throws Exception{
float _scalafont = 0f;
_scalafont = mostCurrent._fg._getscale(_ba);
// Example: a reference view 1080 wide, an initial width of 360 and a scale of 1.5 give
// (1080/360)/1.5 = 2.
_scalaorizz = (float) ((_k.getWidth()/(double)_scalaorizzini)/(double)_scalafont);
_scalavert = (float) ((_k.getHeight()/(double)_scalavertini)/(double)_scalafont);
// Logs the reference view's size and both computed factors.
anywheresoftware.b4a.keywords.Common.LogImpl("411534345",BA.NumberToString(_k.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("411534346",BA.NumberToString(_k.getHeight()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("411534349",BA.NumberToString(_scalaorizz),0);
anywheresoftware.b4a.keywords.Common.LogImpl("411534350",BA.NumberToString(_scalavert),0);
return "";
}
}
