/*
 * Wraps a Notification.Builder whose calls must come in order. _initialize creates the builder; on
 * API 26 and later it first creates a channel whose importance is mapped from a string. _smallicon
 * then sets the icon, and _build adds the title, text and a tap intent that carries the tag,
 * returning the wrapped notification.
 */
package evravio.secureaccountmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import anywheresoftware.b4a.BA;

/**
 * Class module: builds a notification on a channel (created with the given importance), with a
 * small icon, that opens the given activity when tapped.
 */
public class nb6 {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public Notification.Builder _nbuilder = null;
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
if (Build.VERSION.SDK_INT >= 26) { 
// Any string other than "HIGH", "LOW" or "MIN", for example "NORMAL", keeps the default
// importance.
int _level = NotificationManager.IMPORTANCE_DEFAULT;
if ((_importance).equals("HIGH")) { 
_level = NotificationManager.IMPORTANCE_HIGH;
 }else if ((_importance).equals("LOW")) { 
_level = NotificationManager.IMPORTANCE_LOW;
 }else if ((_importance).equals("MIN")) { 
_level = NotificationManager.IMPORTANCE_MIN;
 };
NotificationManager _nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
_nm.createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
_nbuilder = new Notification.Builder(ba.context,_channelid);
 }else {
_nbuilder = new Notification.Builder(ba.context);
 };
// Auto-cancel removes the notification from the shade when it is tapped.
_nbuilder.setAutoCancel(true);
return this;
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
Intent _in = new Intent(ba.context,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
_nbuilder.setContentTitle(_title).setContentText(_content);
// Request code 0 with FLAG_UPDATE_CURRENT means a later build for the same activity reuses the
// same pending intent and replaces its tag extra; FLAG_IMMUTABLE is required on API 31 and later.
_nbuilder.setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
anywheresoftware.b4a.objects.NotificationWrapper _nw = new anywheresoftware.b4a.objects.NotificationWrapper();
_nw.setObject(_nbuilder.build());
return _nw;
}
}
