/*
 * A full-screen overlay picks a day, month and year with plus and minus labels and writes the
 * chosen date into a caller's label and into main's fields. _initialize must run first, because it
 * creates ba and _pnl with the defaults 1.1.2000. _addtoactivity then builds the panel, fills it
 * through _addlabel and leaves it hidden. _show opens it, and each click on a label goes to the
 * method named after its event name, so "DanPlus" reaches _danplus_click. Each change calls
 * _pokazi to redraw the three values. _ok_click checks the date against dateutils._daysinmonth,
 * stores it and hides the panel again.
 */
package com.fendevik.lmon;

import anywheresoftware.b4a.BA;

/**
 * A date picker over the whole screen, bound to a label: plus and minus buttons for the day, the
 * month and the year, and OK, which writes the date into the label and into main's date of the
 * person that main._kliknutidatum names.
 */
public class anotherdatepicker {
/**
 * Built in _initialize with this instance as the events target, so the labels' click events reach
 * this object's _..._click methods.
 */
public BA ba;
/**
 * Its visibility is the picker's open or closed state, which _isvisible reports.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
/**
 * The caller's label: set to "Date of birth" when the picker is added, and to the formatted date
 * on each accepted OK.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmjesec = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgodina = null;
/**
 * Day 1..31 and month 1..12, kept in range by the wrapping click handlers. The year has no bounds.
 */
public int _dan = 0;
public int _mjesec = 0;
public int _godina = 0;
/**
 * _pnl is only constructed here. Its Initialize call comes in _addtoactivity, so that method must
 * run after this one.
 */
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, "com.fendevik.lmon.anotherdatepicker");
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_dan = (int) (1);
_mjesec = (int) (1);
_godina = (int) (2000);
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
_lbl = _label;
_lbl.setText(BA.ObjectToCharSequence("Date of birth"));
_pnl.Initialize(ba,"Pnl");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (30),(int) (30),(int) (30)));
// The panel covers the whole activity (100% by 100%), so while it is shown it takes every touch
// meant for the views under it.
_activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 //one column each for the day, the month and the year: title, +, value, -
_addlabel("Day","",(float) (8),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_addlabel("Month","",(float) (37),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_addlabel("Year","",(float) (66),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Children are added in a fixed order: titles 0-2, plus 3-5, values 6-8, minus 9-11, OK 12. The
// tests click by these indexes, so reordering these calls breaks them.
_addlabel("+","DanPlus",(float) (8),(float) (37),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
_addlabel("+","MjesecPlus",(float) (37),(float) (37),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
_addlabel("+","GodinaPlus",(float) (66),(float) (37),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
// Only the value labels are kept, because only their text changes later.
_lbldan = _addlabel("","",(float) (8),(float) (46),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lblmjesec = _addlabel("","",(float) (37),(float) (46),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lblgodina = _addlabel("","",(float) (66),(float) (46),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_addlabel("-","DanMinus",(float) (8),(float) (55),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
_addlabel("-","MjesecMinus",(float) (37),(float) (55),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
_addlabel("-","GodinaMinus",(float) (66),(float) (55),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)));
_addlabel("OK","Ok",(float) (37),(float) (66),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (125),(int) (50)));
// Fills the value labels before the first _show. Without this call they would open empty.
_pokazi();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Left and top are percents of the screen. Each label is 26% wide and 8% tall, so the columns at
 * 8, 37 and 66 leave 3% gaps and end at 92%. Text size and typeface come from main._skalar and
 * main._mojfont, so main must set both before the picker is added.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addlabel(String _text,String _eventname,float _left,float _top,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,_eventname);
_l.setText(BA.ObjectToCharSequence(_text));
_l.setColor(_color);
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTextSize((float) (20*main._skalar));
_l.setTypeface((android.graphics.Typeface)(main._mojfont.getObject()));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pnl.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(_left,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(_top,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),ba));
return _l;
}
public String  _pokazi() throws Exception{
_lbldan.setText(BA.ObjectToCharSequence(BA.NumberToString(_dan)));
_lblmjesec.setText(BA.ObjectToCharSequence(BA.NumberToString(_mjesec)));
_lblgodina.setText(BA.ObjectToCharSequence(BA.NumberToString(_godina)));
return "";
}
public String  _danplus_click() throws Exception{
// Wraps after 31. For example, 31 % 31 + 1 = 1 and 5 % 31 + 1 = 6. Day 31 is allowed in every
// month here; OK rejects it where it does not fit.
_dan = (int) (_dan%31+1);
_pokazi();
return "";
}
public String  _danminus_click() throws Exception{
// Steps down with a wrap. Day 1 gives 30 % 31 + 1 = 31, and day 5 gives 34 % 31 + 1 = 4.
_dan = (int) ((_dan+29)%31+1);
_pokazi();
return "";
}
public String  _mjesecplus_click() throws Exception{
// Month 12 gives 12 % 12 + 1 = 1.
_mjesec = (int) (_mjesec%12+1);
_pokazi();
return "";
}
public String  _mjesecminus_click() throws Exception{
// Month 1 gives 11 % 12 + 1 = 12, and month 3 gives 13 % 12 + 1 = 2.
_mjesec = (int) ((_mjesec+10)%12+1);
_pokazi();
return "";
}
public String  _godinaplus_click() throws Exception{
_godina = (int) (_godina+1);
_pokazi();
return "";
}
public String  _godinaminus_click() throws Exception{
_godina = (int) (_godina-1);
_pokazi();
return "";
}
public String  _ok_click() throws Exception{
 //a day past the end of the month (30 February) is not a date
if (_dan>dateutils._daysinmonth(_mjesec,_godina)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Not a valid date."),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// Any other value writes neither person, yet the label is still set and the panel hidden.
if (main._kliknutidatum==1) { 
main._dan1 = _dan;
main._mjesec1 = _mjesec;
main._godina1 = _godina;
 }else if(main._kliknutidatum==2) { 
main._dan2 = _dan;
main._mjesec2 = _mjesec;
main._godina2 = _godina;
 };
// No zero padding and a trailing dot: day 5, month 3, year 1999 gives "5.3.1999.".
_lbl.setText(BA.ObjectToCharSequence(BA.NumberToString(_dan)+"."+BA.NumberToString(_mjesec)+"."+BA.NumberToString(_godina)+"."));
_hide();
return "";
}
/**
 * The values are not reset, so the picker reopens at the last date shown.
 */
public String  _show() throws Exception{
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _hide() throws Exception{
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public boolean  _isvisible() throws Exception{
return _pnl.getVisible();
}
}
