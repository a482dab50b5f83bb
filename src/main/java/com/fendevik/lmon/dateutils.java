package com.fendevik.lmon;


/**
 * Date helpers for the birth-date pickers.
 */
public class dateutils {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Every month other than 2, 4, 6, 9 and 11 gives 31, including values outside 1..12.
 */
public static int  _daysinmonth(int _month,int _year) throws Exception{
if (_month==2) { 
 //leap years: every fourth, but not every hundredth unless every four hundredth
if ((_year%4==0 && _year%100!=0) || _year%400==0) { 
if (true) return (int) (29);
 };
if (true) return (int) (28);
 };
if (_month==4 || _month==6 || _month==9 || _month==11) { 
if (true) return (int) (30);
 };
return (int) (31);
}
}
