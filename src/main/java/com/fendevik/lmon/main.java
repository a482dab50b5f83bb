/*
 * Runs one full-screen Android activity that hosts a name-compatibility game. Two names and two
 * sets of date fields produce a score from 20 to 100, which is animated on a gauge, explained by
 * one of 41 descriptions and saved to a local SQLite history. The lifecycle methods at the top
 * pass each Android callback to the static processBA, which raises named events such as
 * activity_create, activity_keypress and timer1_tick; the underscore-prefixed static methods
 * handle those events. Game state lives in static fields or in fields reached through mostCurrent,
 * so every handler assumes mostCurrent is the live, laid-out instance. _process_globals and
 * _globals must run before _activity_create, which loads assets, builds views, prepares the
 * database and wraps the descriptions before any touch is handled.
 */
package com.fendevik.lmon;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.AB.ABExtDrawing.ABExtDrawing;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * event handlers reach every per-instance view through it, so they must not run while it is
	 * null.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it to
	 * false, so a new instance waits for its own layout before create and resume are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. It is passed as the firsttime
	 * argument and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Lets initializeProcessGlobals reset process-wide fields once per process rather than on
     * every recreation of the activity.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and kept for its lifetime. It raises the named
	 * events, runs hooks and holds the paused flag.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout in afterFirstLayout. It stays null until then, and
	 * onResume checks for that before posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answer from subExists. Null means the lookup has not been done yet; after the
     * first key press it is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background0bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background1bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background2bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background3bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _background4bmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _skalabmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _skala0bmp = null;
/**
 * Screen number from 0 to 4. Drawing, touch zones and the back key all branch on it, and each
 * branch that changes it also redraws the matching background.
 */
public static int _currentview = 0;
/**
 * Holds the final score, 20 to 100 once computed. It also selects which description is shown and
 * where the gauge stops.
 */
public static int _totalscore = 0;
/**
 * Animation tick counter. It starts at 0 for each game, rises by one per timer tick, and the
 * animation ends on the tick where it reaches _totalscore + 45.
 */
public static int _brojac = 0;
/**
 * Text size multiplier computed in _activity_create from the device scale and height. Every font
 * size in this activity is a base size times this value.
 */
public static double _skalar = 0;
/**
 * Has ten slots, but only indices 1 to 8 get bitmaps loaded. Those are the only indices the random
 * sparkle choice can produce.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _sparklebmp = null;
public static TypefaceWrapper _mojfont = null;
public anotherdatepicker _adp1 = null;
public anotherdatepicker _adp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _datepicker1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _datepicker2 = null;
public static TypefaceWrapper _mojfontcourier = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname2 = null;
/**
 * Holds 41 descriptions, one for each pair of score points. Index 0 covers scores 20 and 21, and
 * index 40 covers 100.
 */
public static String[] _opisi = null;
/**
 * _slucika, _xx, _yy and _destmagic are parallel lists: entry k holds a sparkle bitmap index, its
 * left, its top and its target Rect. They are always added to and removed from together, so their
 * sizes stay equal.
 */
public anywheresoftware.b4a.objects.collections.List _slucika = null;
public anywheresoftware.b4a.objects.collections.List _xx = null;
public anywheresoftware.b4a.objects.collections.List _yy = null;
/**
 * For each description, its words split on single spaces. The wrapping step in _dodajopise reads
 * them.
 */
public anywheresoftware.b4a.objects.collections.List[] _opisirijeci = null;
/**
 * For each description, its display lines after wrapping. Both the animation end and the back step
 * from screen 4 draw from this array.
 */
public anywheresoftware.b4a.objects.collections.List[] _opisiredovi = null;
/**
 * Drives the score animation. Its enabled flag also marks a running game, so touches and the back
 * key on screen 3 are ignored while it is true.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.collections.List _destmagic = null;
public static int _kliknutidatum = 0;
public static int _dan1 = 0;
public static int _mjesec1 = 0;
public static int _godina1 = 0;
public static int _dan2 = 0;
public static int _mjesec2 = 0;
public static int _godina2 = 0;
/**
 * Database in the internal folder. Table PODACI holds one history row per finished game, and
 * PODACI2 holds a single row with a game counter and a prompt flag.
 */
public static anywheresoftware.b4a.sql.SQL _baza = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public stringfunctions _sf = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblloading = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _glazba = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
/**
 * Asset name suffix, one of _l, _m or _h, chosen from the screen width. Every background, gauge
 * and sparkle file name ends with it.
 */
public static String _modelphone = "";

/**
 * Returns true exactly when mostCurrent is set, which covers the time from onCreate or onResume
 * until a pause that clears it.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button through reflection, but only when an
            // activity_actionbarhomeclick handler exists. Any reflection failure is printed and
            // otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            } 
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely, and the registered items are
		// not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection and only on API 11 and later. Items
            // without addToBar stay in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A tap on the item raises its lowercased event name with _click appended, and the
			// item title is passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Every other item goes to default
    // handling, because its click is already handled by the listener attached in
    // onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown; hooks get the chance to change it first.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged")) 
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It carries the item's event name so that the click raises the
	 * matching event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
 /**
  * Returns the activity class itself.
  */
 public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
         // The lookup happens on the first key press and is then cached for the rest of the
         // instance's life.
         if (onKeySubExist == null)
                 onKeySubExist = processBA.subExists("activity_keypress");
         if (onKeySubExist) {
             // On API 18 and later a back press is consumed at once, and its handler runs later
             // from the main handler queue. Other keys, or back on older systems, run the handler
             // immediately and fall through to default handling when it returns false.
             if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                     android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                     HandleKeyDelayed hke = new HandleKeyDelayed();
                     hke.kc = keyCode;
                     BA.handler.post(hke);
                     return true;
             }
             else {
                 boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                 if (res)
                    return true;
             }
         }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler either immediately or when posted; kc carries the key
	 * code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // A null result or true consumes the key. False on back finishes the activity, and
            // false on any other key lets Android handle it. _activity_keypress here returns true
            // for back on every screen, so back never reaches finish through this path.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown: a hook can consume the key first, and otherwise a cached
        // check decides whether activity_keyup runs.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true result from activity_keyup consumes the key; only false lets the default
		// handling run.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
					return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        // setIntent makes later getIntent calls return the newest intent instead of the one that
        // started the activity.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before the first layout, when _activity is still unset, or for an
        // instance that is no longer current raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Any open message box is dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // Raises activity_pause with the finishing flag as the userclosed argument.
        // _activity_pause uses it to pause the music.
        if (main.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs for this
        // instance do nothing until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered, so that a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is dropped on destroy so that a destroyed instance is not finished a second
		// time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, because the message compares
        // itself against it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the first layout has run
        	// Resume is raised later from the handler queue, not inside onResume. Before the first
        	// layout, afterFirstLayout raises the resume itself instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// The message is dropped when the activity was paused again or another instance became
			// current in the meantime.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result first. The hooks then receive only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, whose handler _globals recreates this instance's view and list
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and whether it
        // was granted. grantResults is read at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
            // Runs _process_globals of main and of dateutils once per process. Checked exceptions
            // are rethrown as unchecked ones, so a failure stops creation.
            if (main.processGlobalsRun == false) {
	    		main.processGlobalsRun = true;
				try {
		        main._process_globals();
		dateutils._process_globals();
			} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}
    }public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and sets the device scale. Later
		// creations instead finish a remembered earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fendevik.lmon", "com.fendevik.lmon.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Title removal must be requested before setContentView, which is called further down.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
// Clears the shared reference to the previous activity BA until afterFirstLayout stores the new
// one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured
	 * size and runs afterFirstLayout. A run that comes after the first layout, or while no
	 * instance is current, does nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A zero width means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Binds activityBA to the laid-out view and then, in order, resets process globals (once per
	 * process) and this instance's globals, raises activity_create with isFirst, and raises
	 * activity_resume. The resume is skipped if another instance became current during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fendevik.lmon", "com.fendevik.lmon.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for this layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		// This branch runs only when the runtime reports shell mode. It re-binds _activity after
		// the CREATE event.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fendevik.lmon.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called through reflection, so menu items
        // added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

/**
 * Builds the whole app on each activity creation. It picks the asset size, loads bitmaps, fonts
 * and sounds, creates views (most of them hidden), prepares the database, wraps the descriptions,
 * fills the history list and starts the music. _firsttime is not read, so a recreated activity
 * repeats all of these steps.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _textlabel = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _ime1 = "";
String _ime2 = "";
String _xr = "";
 //asset file suffix chosen by screen width
if (mostCurrent._activity.getWidth()<=270) { 
// For example, a width of 480 is above 270 but within 540, so the suffix is _m and background 1 is
// loaded from 1_m.jpg.
_modelphone = "_l";
 }else if(mostCurrent._activity.getWidth()<=540) { 
_modelphone = "_m";
 }else {
_modelphone = "_h";
 };
// Background 1 is loaded first because screen 1 is drawn right away below, before the other
// bitmaps are loaded.
mostCurrent._background1bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1"+_modelphone+".jpg");
_mojfont = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("LaoUI.ttf"));
// The value works out to 3 × Height / (1920 × Scale). Height 1280 with Scale 2 gives 3 / 2 / 1.5 =
// 1.0, and Height 1920 with Scale 2 gives 1.5, so text sized 18 × _skalar becomes 27.
_skalar = (double) (3/(double)mostCurrent.__c.GetDeviceLayoutValues(mostCurrent.activityBA).Scale/(1920/(double)mostCurrent.__c.GetDeviceLayoutValues(mostCurrent.activityBA).Height));
// The app starts on screen 1. Back from there leads to screen 0.
_currentview = (int) (1);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"Panel1");
// The panel covers the whole activity. Every screen is painted onto it through _canvas1, which is
// bound to the panel on the next line and must exist before any drawing or text measuring.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._panel1.getObject()));
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background1bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The loading label overlays the full screen with a dark translucent background (alpha 210). It is
// hidden at the end of this method.
mostCurrent._lblloading.Initialize(mostCurrent.activityBA,"LblLoading");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblloading.getObject()),mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblloading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblloading.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblloading.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (210),(int) (30),(int) (30),(int) (30)));
mostCurrent._lblloading.setText(BA.ObjectToCharSequence("Loading, please wait..."));
mostCurrent._lblloading.setTextSize((float) (18*_skalar));
mostCurrent._lblloading.setTypeface((android.graphics.Typeface)(_mojfont.getObject()));
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Invalidate();
// The background music loops. It starts at the end of this method and follows the activity's pause
// and resume.
_glazba.Initialize2(processBA,"Glazba");
_glazba.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgsound.mp3");
_glazba.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._background0bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0"+_modelphone+".jpg");
mostCurrent._background2bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2"+_modelphone+".jpg");
mostCurrent._background3bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3"+_modelphone+".jpg");
mostCurrent._background4bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4"+_modelphone+".jpg");
{
final int step57 = 1;
final int limit57 = (int) (8);
// The bounds 1 and 8 are inclusive, so slots 0 and 9 stay unloaded. File names combine the index
// and the suffix, for example sparkle3_h.png.
for (_i = (int) (1) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57)) ) {
mostCurrent._sparklebmp[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sparkle"+anywheresoftware.b4a.keywords.Common.NumberToString(_i)+_modelphone+".png");
 }
};
mostCurrent._skalabmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"skala"+_modelphone+".png");
mostCurrent._skala0bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"skala0"+_modelphone+".png");
_mp.Initialize2(processBA,"MP");
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magic_long.mp3");
{
final int step64 = 1;
final int limit64 = (int) (40);
// Initializes all 41 word and line lists, 0 to 40 inclusive. _dodajopise appends to them and needs
// them ready.
for (_i = (int) (0) ; (step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64); _i = ((int)(0 + _i + step64)) ) {
mostCurrent._opisirijeci[_i].Initialize();
mostCurrent._opisiredovi[_i].Initialize();
 }
};
_mojfontcourier = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("DroidSansMono.ttf"));
// The timer is created disabled. Starting a game enables it with a 40 ms interval, and each tick
// then sets its own interval.
_timer1.Initialize(processBA,"Timer1",(long) (20));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etname1.Initialize(mostCurrent.activityBA,"ETName1");
// Alpha 0 makes the field background invisible, so only the white text shows over the field drawn
// in background 2.
mostCurrent._etname1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (30),(int) (0),(int) (0)));
mostCurrent._etname1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._etname1.setTextSize((float) (16*_skalar));
mostCurrent._etname1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname1.setTypeface((android.graphics.Typeface)(_mojfont.getObject()));
mostCurrent._etname1.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._etname1.setText(BA.ObjectToCharSequence(""));
// Sizes and positions are percentages of the screen, so the field lines up with the drawn
// background at any resolution. The second field differs only in its top.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._etname1.getObject()),mostCurrent.__c.PerXToCurrent((float) (31.4815),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (30.6771),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (53.1482),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (8.0209),mostCurrent.activityBA));
mostCurrent._etname1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etname2.Initialize(mostCurrent.activityBA,"ETName2");
mostCurrent._etname2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (30),(int) (0),(int) (0)));
mostCurrent._etname2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._etname2.setTextSize((float) (16*_skalar));
mostCurrent._etname2.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname2.setTypeface((android.graphics.Typeface)(_mojfont.getObject()));
mostCurrent._etname2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._etname2.setText(BA.ObjectToCharSequence(""));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._etname2.getObject()),mostCurrent.__c.PerXToCurrent((float) (31.4815),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (62.2396),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (53.1482),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (8.0209),mostCurrent.activityBA));
mostCurrent._etname2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Opens the database file in the internal folder, creating it when it does not exist yet.
_baza.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bingobaza.db",anywheresoftware.b4a.keywords.Common.True);
// ExecQuerySingleResult returns text, so the table count is compared with the string 0. PODACI has
// no key, so the same pair of names played twice gives two rows.
if ((_baza.ExecQuerySingleResult("SELECT count(name) FROM sqlite_master WHERE type='table' AND name ='PODACI'")).equals(anywheresoftware.b4a.keywords.Common.NumberToString(0))) { 
_baza.ExecNonQuery("CREATE TABLE PODACI(ime1 TEXT, ime2 TEXT, score INTEGER)");
 };
// PODACI2 is seeded with brigranja 0 and face 1 only when the table is created. From then on it
// holds one row that later updates change in place.
if ((_baza.ExecQuerySingleResult("SELECT count(name) FROM sqlite_master WHERE type='table' AND name ='PODACI2'")).equals(anywheresoftware.b4a.keywords.Common.NumberToString(0))) { 
_baza.ExecNonQuery("CREATE TABLE PODACI2(brigranja INTEGER, face INTEGER)");
_baza.ExecNonQuery("INSERT INTO PODACI2 VALUES(0,1)");
 };
// _sf must be initialized before the history rows below are formatted with it.
mostCurrent._sf._initialize(processBA);
// Must run after _canvas1 and _skalar are set, because the wrapping measures text width with that
// canvas at 20 × _skalar.
_dodajopise();
mostCurrent._lv.Initialize(mostCurrent.activityBA,"lv");
// The history list stays hidden until screen 4. Its background is fully transparent, so the drawn
// background 4 shows through.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),mostCurrent.__c.PerXToCurrent((float) (7.778),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (16.719),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (84.445),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (65.8334),mostCurrent.activityBA));
mostCurrent._lv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// The shared single-line label is styled once. The monospace font keeps the padded name columns
// aligned from row to row.
_textlabel = mostCurrent._lv.getSingleLineLayout().Label;
_textlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_textlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_textlabel.setTextSize((float) (16*_skalar));
_textlabel.setTypeface((android.graphics.Typeface)(_mojfontcourier.getObject()));
mostCurrent._lv.setVisible(anywheresoftware.b4a.keywords.Common.False);
// History rows are read highest score first.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_baza.ExecQuery("SELECT * FROM PODACI ORDER BY score DESC")));
{
final int step138 = 1;
final int limit138 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step138 > 0 && _i <= limit138) || (step138 < 0 && _i >= limit138); _i = ((int)(0 + _i + step138)) ) {
_cur.setPosition(_i);
// The same name formatting is repeated in _timer1_tick. Keep both copies in step when changing the
// row layout.
_ime1 = mostCurrent._sf._vvv6(_cur.GetString("ime1"),(long) (10));
_ime1 = _ime1+mostCurrent._sf._v5((int) (10-_ime1.length()));
_ime2 = mostCurrent._sf._vvv6(_cur.GetString("ime2"),(long) (10));
_ime2 = _ime2+mostCurrent._sf._v5((int) (10-_ime2.length()));
// A leading space keeps the score three characters wide: 53 is written as " 53", while 100 stays
// 100. A row therefore ends in "= 53%" or "=100%".
if (_cur.GetInt("score")==100) { 
_xr = BA.NumberToString(_cur.GetInt("score"));
 }else {
_xr = " "+BA.NumberToString(_cur.GetInt("score"));
 };
mostCurrent._lv.AddSingleLine(BA.ObjectToCharSequence(_ime1+" + "+_ime2+" ="+_xr+"%"));
 }
};
_cur.Close();
mostCurrent._datepicker1.Initialize(mostCurrent.activityBA,"DatePicker1");
// The date labels start 11 dip further right than the name fields but end at the same right edge.
// Each sits just under its name field, at 38.698% and 70.2605% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._datepicker1.getObject()),(int) (mostCurrent.__c.PerXToCurrent((float) (31.4815),mostCurrent.activityBA)+mostCurrent.__c.DipToCurrent((int) (11))),mostCurrent.__c.PerYToCurrent((float) (38.698),mostCurrent.activityBA),(int) (mostCurrent.__c.PerXToCurrent((float) (53.1482),mostCurrent.activityBA)-mostCurrent.__c.DipToCurrent((int) (11))),mostCurrent.__c.PerYToCurrent((float) (8.0209),mostCurrent.activityBA));
mostCurrent._datepicker1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._datepicker1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._datepicker1.setTextSize((float) (14*_skalar));
mostCurrent._datepicker1.setTypeface((android.graphics.Typeface)(_mojfont.getObject()));
mostCurrent._datepicker1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker2.Initialize(mostCurrent.activityBA,"DatePicker2");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._datepicker2.getObject()),(int) (mostCurrent.__c.PerXToCurrent((float) (31.4815),mostCurrent.activityBA)+mostCurrent.__c.DipToCurrent((int) (11))),mostCurrent.__c.PerYToCurrent((float) (70.2605),mostCurrent.activityBA),(int) (mostCurrent.__c.PerXToCurrent((float) (53.1482),mostCurrent.activityBA)-mostCurrent.__c.DipToCurrent((int) (11))),mostCurrent.__c.PerYToCurrent((float) (8.0209),mostCurrent.activityBA));
mostCurrent._datepicker2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._datepicker2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._datepicker2.setTextSize((float) (14*_skalar));
mostCurrent._datepicker2.setTypeface((android.graphics.Typeface)(_mojfont.getObject()));
mostCurrent._datepicker2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each date picker is attached to its label. Tapping a label raises its click event, whose handler
// shows that picker.
mostCurrent._adp1._initialize(mostCurrent.activityBA);
mostCurrent._adp1._addtoactivity(mostCurrent._activity,mostCurrent._datepicker1);
mostCurrent._adp2._initialize(mostCurrent.activityBA);
mostCurrent._adp2._addtoactivity(mostCurrent._activity,mostCurrent._datepicker2);
// The loading label is hidden only after all loading is done, and then the music starts.
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
_glazba.Play();
return "";
}
/**
 * Back steps backwards through the screens and returns true on every screen, so the activity is
 * never closed by back. Any other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pravi = null;
float _visinatextamala = 0f;
float _gornja = 0f;
int _i = 0;
int _odgovor = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back toggles between screens 1 and 0. From the intro it shows the exit screen, and back on the
// exit screen returns to the intro.
if (_currentview==0) { 
_currentview = (int) (1);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background1bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel1.Invalidate();
 }else if(_currentview==1) { 
_currentview = (int) (0);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background0bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panel1.Invalidate();
 }else if(_currentview==2) { 
// On screen 2, back returns to screen 1 only when neither date picker is open. Otherwise it closes
// the open picker, checking the first one first, and stays on screen 2.
if (mostCurrent._adp1._isvisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._adp2._isvisible()==anywheresoftware.b4a.keywords.Common.False) { 
_currentview = (int) (1);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background1bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._etname1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etname2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.Invalidate();
 }else {
if (mostCurrent._adp1._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adp1._hide();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._adp2._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adp2._hide();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else if(_currentview==3) { 
// On screen 3, back is ignored while the animation runs. After the animation it shows screen 2
// again with the names and dates kept for another try.
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_currentview = (int) (2);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background2bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._etname1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._datepicker1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._datepicker2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.Invalidate();
 //every tenth game, until answered, ask for a like
if ((_baza.ExecQuerySingleResult("SELECT face FROM PODACI2")).equals(anywheresoftware.b4a.keywords.Common.NumberToString(1)) && Double.parseDouble(_baza.ExecQuerySingleResult("SELECT brigranja FROM PODACI2"))%10==0) { 
// brigranja goes up by one when each animation ends, so the first check after game 1 sees 1. The
// prompt comes after games 10, 20 and so on while face is 1. Later (the cancel choice) leaves face
// at 1, Yes and No set it to 0, and Yes also opens the web page.
_odgovor = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do you want to like our Facebook page?"),BA.ObjectToCharSequence("Like us"),"Yes","Later","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fblike.png").getObject()),mostCurrent.activityBA);
if (_odgovor==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_baza.ExecQuerySingleResult("UPDATE PODACI2 SET face=0");
_gotofacebook();
 }else if(_odgovor==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_baza.ExecQuerySingleResult("UPDATE PODACI2 SET face=0");
 };
 };
 };
 }else if(_currentview==4) { 
// Back from screen 4 redraws all of screen 3 from _totalscore, because drawing background 4
// replaced its pixels.
mostCurrent._lv.setVisible(anywheresoftware.b4a.keywords.Common.False);
_currentview = (int) (3);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background3bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
_pravi = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pravi.Initialize((int) (0),(int) (0),mostCurrent._skala0bmp.getWidth(),mostCurrent._skala0bmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skala0bmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (7.5001),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
// Gauge crop: the source top is the bitmap height × (0.766918 − score/100 × 0.75188). For 50 that
// is 0.390978 of the height, and for 100 it is 0.015038. The destination top moves up to match:
// 60.6251% − 0.5 × 52.0834% ≈ 34.58% of the screen height.
_pravi.Initialize((int) (0),(int) (mostCurrent._skalabmp.getHeight()*(0.766918-_totalscore/(double)100*0.75188)),mostCurrent._skalabmp.getWidth(),mostCurrent._skalabmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skalabmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),(float) (mostCurrent.__c.PerYToCurrent((float) (60.6251),mostCurrent.activityBA)-_totalscore/(double)100*mostCurrent.__c.PerYToCurrent((float) (52.0834),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
// The number is right-aligned and " %" is left-aligned at the same x, so the percent sign always
// starts at the number's right edge.
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(_totalscore),mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA," %",mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// The height of "My" at size 26 × _skalar is the line unit h for the three name lines.
_visinatextamala = (float) (mostCurrent._canvas1.MeasureStringHeight("My",(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar)));
// Baselines at 1, 2.25 and 3.5 h make a block 3.5 h tall. It is centred in a band starting at
// 3.4376% of the height and 18.4896% high: top = (band − 3.5 h) / 2 + band start.
_gornja = (float) ((mostCurrent.__c.PerYToCurrent((float) (18.4896),mostCurrent.activityBA)-3.5*_visinatextamala)/(double)2+mostCurrent.__c.PerYToCurrent((float) (3.4376),mostCurrent.activityBA));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,mostCurrent._etname1.getText(),mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+1*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"&",mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+2.25*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,mostCurrent._etname2.getText(),mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+3.5*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 //one description per two score points, starting at 20
_visinatextamala = (float) (mostCurrent._canvas1.MeasureStringHeight("My",(android.graphics.Typeface)(_mojfont.getObject()),(float) (20*_skalar)));
// The index is (int)(score/2 − 10). For 53 that is 16.5, cut to 16, the same index _timer1_tick
// gets from (53 − 1)/2 − 10. n lines with 0.55 h gaps take n h + (n − 1) × 0.55 h and are centred
// in a band starting at 22.3438% that is 38.3334% high.
_gornja = (float) ((mostCurrent.__c.PerYToCurrent((float) (38.3334),mostCurrent.activityBA)-(mostCurrent._opisiredovi[(int) (_totalscore/(double)2-10)].getSize()*_visinatextamala+(mostCurrent._opisiredovi[(int) (_totalscore/(double)2-10)].getSize()-1)*0.55*_visinatextamala))/(double)2+mostCurrent.__c.PerYToCurrent((float) (22.3438),mostCurrent.activityBA));
{
final int step221 = 1;
final int limit221 = (int) (mostCurrent._opisiredovi[(int) (_totalscore/(double)2-10)].getSize()-1);
for (_i = (int) (0) ; (step221 > 0 && _i <= limit221) || (step221 < 0 && _i >= limit221); _i = ((int)(0 + _i + step221)) ) {
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._opisiredovi[(int) (_totalscore/(double)2-10)].Get(_i)),mostCurrent.__c.PerXToCurrent((float) (33.426),mostCurrent.activityBA),(float) (_gornja+(_i+1)*_visinatextamala+_i*0.55*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (20*_skalar),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }
};
mostCurrent._panel1.Invalidate();
 };
// Reached for back on every screen except the two early returns above, which also return true.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * IsInitialized guards a pause that arrives before _activity_create has loaded the music.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_glazba.IsInitialized()) { 
_glazba.Pause();};
return "";
}
/**
 * Restarts the looping music. The event also fires from afterFirstLayout right after create has
 * started it.
 */
public static String  _activity_resume() throws Exception{
if (_glazba.IsInitialized()) { 
_glazba.Play();};
return "";
}
/**
 * _kliknutidatum records which picker was opened, 1 or 2, before that picker is shown.
 */
public static String  _datepicker1_click() throws Exception{
_kliknutidatum = (int) (1);
mostCurrent._adp1._show();
return "";
}
public static String  _datepicker2_click() throws Exception{
_kliknutidatum = (int) (2);
mostCurrent._adp2._show();
return "";
}
/**
 * Fills the 41 descriptions, splits each into words and wraps the words into lines narrower than
 * 57.963% of the screen width at 20 × _skalar. It needs _canvas1 initialized, _skalar set and the
 * lists empty, because each call appends to the existing lists.
 */
public static String  _dodajopise() throws Exception{
int _i = 0;
int _j = 0;
String[] _rijeci = null;
String _ab = "";
// Index k is shown for scores 20 + 2k and 21 + 2k, so the texts run from the lowest score band to
// the highest.
_opisi[(int) (0)] = "Some people just aren’t a great fit together. It’s that simple (and sad). You should try with a different name.";
_opisi[(int) (1)] = "In the dating scene, your Crush thinks mostly about themselves and gives little consideration for your feelings.";
_opisi[(int) (2)] = "Your Crush seems to be a tad on the selfish side with a take-me-as-I-am attitude, and don't behave in particularly loyal ways.";
_opisi[(int) (3)] = "Take a look at the way your Crush is treating you. Don't you think you deserve a little better?";
_opisi[(int) (4)] = "When it comes to romance, your Crush is generally not willing to make sacrifices or put your needs ahead of their own.";
_opisi[(int) (5)] = "Your Crush is a type who'd probably fake a sudden case of the flu in the middle of a date that wasn't fulfilling their expectations.";
_opisi[(int) (6)] = "Your Crush isn’t at the point where they can make any promises to stick to one person. Perhaps they just don't want to be tied.";
_opisi[(int) (7)] = "For your Crush, having a great time with friends is more important than dating you? Don’t rush into a serious relationship!";
_opisi[(int) (8)] = "Does your Crush give as much as you do? There needs to be both give and take to make a relationship work.";
_opisi[(int) (9)] = "Your Crush definitely cares for you, but is it more than just friendship? Good friendships can develop great, but they can also bomb.";
_opisi[(int) (10)] = "Your relationship has a chance to survive, but it will take a Herculean effort from you.";
_opisi[(int) (11)] = "You're generous but have certain limits on how far you'd go in the name of love, pretty healthy approach.";
_opisi[(int) (12)] = "You're able to think of yourself from time to time while still making the effort to show your loved one that you care.";
_opisi[(int) (13)] = "You tend to be idealistic when it comes to love, but don't ignore the possibility that your Crush could be lured away by temptation.";
_opisi[(int) (14)] = "You hope for the best and truly want to believe in eternal love - but keep your eyes wide open, just in case.";
_opisi[(int) (15)] = "Talk honestly with your Crush about your feelings for one another. Never know what could happen.";
_opisi[(int) (16)] = "There's no harm in this attitude, as long as your Crush is trying to do the right thing and avoid trampling on your heart.";
_opisi[(int) (17)] = "Unless someone else comes along who sweeps you off your feet, try and make it work with this person.";
_opisi[(int) (18)] = "Looking good, but don't start experimenting with surnames just yet.";
_opisi[(int) (19)] = "Keep working on it. Romeo and Juliet weren't built in a day.";
_opisi[(int) (20)] = "Because you’re such opposites, it’s really all a matter of getting over certain emotional barriers.";
_opisi[(int) (21)] = "Periods of calm are followed by more turbulent ones. But you can make a wonderful and lasting couple if you are willing to!";
_opisi[(int) (22)] = "Your relationship is smooth and everything is possible. You simply need to adjust to each other and you could work so easily.";
_opisi[(int) (23)] = "This is a dramatic combination, but truly a royal match. And believe it or not, it often works.";
_opisi[(int) (24)] = "This is kinda unpredictable combination, yet looks so good. You'll gonna shake the world together.";
_opisi[(int) (25)] = "One lives in the present while the other likes to ponder about the future. Accept these differences and you’ll learn a lot from each other.";
_opisi[(int) (26)] = "Your relationship will doubtless take some work to figure out each other’s needs. But, you’ll truly have the best of both worlds.";
_opisi[(int) (27)] = "You’re both quite social and always love to try something new, making your relationship pretty effortless but not less exciting.";
_opisi[(int) (28)] = "You could not be bigger polar opposites — but, interestingly enough, you make it work.";
_opisi[(int) (29)] = "You have opposing, but key personality traits for a successful couple: One is optimistic while the other is more grounded.";
_opisi[(int) (30)] = "Your Crush is great at calming you down when it’s important, and enhances your life in almost every way.";
_opisi[(int) (31)] = "You must turn your marvelous relationship into a successful love story. Go for it! ";
_opisi[(int) (32)] = "So long as you truly learn to appreciate each other’s striking differences, you have a bond that is rare and very special. ";
_opisi[(int) (33)] = "Your eyes have met lately. Unless you had something on your face, it’s because your Crush is TOTALLY INTO YOU!";
_opisi[(int) (34)] = "You two are the sausage and mash of relationships: tasty, dependable and thoroughly comforting. Bon Appétit! ";
_opisi[(int) (35)] = "Stay away from candles - your relationship is hot enough already!";
_opisi[(int) (36)] = "Awesome relationship. Great chemistry and attraction. Stick to this person.";
_opisi[(int) (37)] = "Consider yourselves as the lucky chosen couple by the grace of God. Others will envy you. Best of luck.";
_opisi[(int) (38)] = "Your Crush is truly, deeply and wholeheartedly devoted to make your world a better place. That must be love.";
_opisi[(int) (39)] = "Your Crush would climb any mountain and cross any sea for the one that adore. Congrats, you are the lucky one!";
_opisi[(int) (40)] = "You are a beautiful link of souls that are meant for each other from birth. Enjoy your love.";
 //split every description into words
{
final int step226 = 1;
final int limit226 = (int) (40);
for (_i = (int) (0) ; (step226 > 0 && _i <= limit226) || (step226 < 0 && _i >= limit226); _i = ((int)(0 + _i + step226)) ) {
// The split is on a single space, so two spaces in a row would produce an empty word.
_rijeci = anywheresoftware.b4a.keywords.Regex.Split(" ",_opisi[_i]);
{
final int step228 = 1;
final int limit228 = (int) (_rijeci.length-1);
for (_j = (int) (0) ; (step228 > 0 && _j <= limit228) || (step228 < 0 && _j >= limit228); _j = ((int)(0 + _j + step228)) ) {
mostCurrent._opisirijeci[_i].Add((Object)(_rijeci[_j]));
 }
};
 }
};
 //wrap the words into lines that fit the description area
{
final int step239 = 1;
final int limit239 = (int) (_opisi.length-1);
// _opisi.length is 41, the same 0 to 40 range as the split loop above.
for (_i = (int) (0) ; (step239 > 0 && _i <= limit239) || (step239 < 0 && _i >= limit239); _i = ((int)(0 + _i + step239)) ) {
_ab = "";
{
final int step240 = 1;
final int limit240 = (int) (mostCurrent._opisirijeci[_i].getSize()-1);
for (_j = (int) (0) ; (step240 > 0 && _j <= limit240) || (step240 < 0 && _j >= limit240); _j = ((int)(0 + _j + step240)) ) {
// The test measures the line so far plus a space plus the next word, so the first word of a line
// is measured with a leading space.
if (mostCurrent._canvas1.MeasureStringWidth(_ab+" "+BA.ObjectToString(mostCurrent._opisirijeci[_i].Get(_j)),(android.graphics.Typeface)(_mojfont.getObject()),(float) (20*_skalar))<mostCurrent.__c.PerXToCurrent((float) (57.963),mostCurrent.activityBA)) { 
if ((_ab).equals("")) { 
_ab = BA.ObjectToString(mostCurrent._opisirijeci[_i].Get(_j));
 }else {
_ab = _ab+" "+BA.ObjectToString(mostCurrent._opisirijeci[_i].Get(_j));
 };
// The last entry of the line list is always the line being built. It is replaced with the longer
// text each time another word fits.
if (mostCurrent._opisiredovi[_i].getSize()>0) { 
mostCurrent._opisiredovi[_i].RemoveAt((int) (mostCurrent._opisiredovi[_i].getSize()-1));
mostCurrent._opisiredovi[_i].Add((Object)(_ab));
 }else {
mostCurrent._opisiredovi[_i].Add((Object)(_ab));
 };
 }else {
// When a word does not fit, the finished line is added a second time. That copy becomes the new
// line being built, j steps back so the same word is tried again, and the word then replaces the
// copy. Example with words a, b and an overflowing c: ["a"], ["a b"], ["a b","a b"], ["a b","c"].
mostCurrent._opisiredovi[_i].Add((Object)(_ab));
_j = (int) (_j-1);
_ab = "";
 };
 }
};
 }
};
return "";
}
/**
 * Draws the region of bmp given by the source rect, stretched into the target rect, with
 * antialiasing, bitmap filtering and dithering. Coordinates are truncated to int. This only paints
 * the canvas, so callers invalidate the panel themselves.
 */
public static String  _drawcropedscaledimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper _spriteobject,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,float _left,float _top,float _right,float _bottom,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bmpsourcerect) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _targetrect = null;
ABExtDrawing _thedraw = null;
ABExtDrawing.ABPaint _pp = null;
_targetrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_targetrect.Initialize((int) (_left),(int) (_top),(int) (_right),(int) (_bottom));
_thedraw = new ABExtDrawing();
_pp = new ABExtDrawing.ABPaint();
_pp.Initialize();
_pp.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_pp.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_pp.SetDither(anywheresoftware.b4a.keywords.Common.True);
_thedraw.drawBitmap(_spriteobject,(android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_bmpsourcerect.getObject()),(android.graphics.Rect)(_targetrect.getObject()),_pp);
return "";
}
/**
 * Works like _drawcropedscaledimage, but with a null source rect, so the whole bitmap is stretched
 * into the target rect, and without dithering. Called with 0% to 100% on both axes, it replaces
 * everything drawn on the panel before.
 */
public static String  _drawscaledimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper _spriteobject,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,float _left,float _top,float _right,float _bottom) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _targetrect = null;
ABExtDrawing _thedraw = null;
ABExtDrawing.ABPaint _pp = null;
_targetrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_targetrect.Initialize((int) (_left),(int) (_top),(int) (_right),(int) (_bottom));
_thedraw = new ABExtDrawing();
_pp = new ABExtDrawing.ABPaint();
_pp.Initialize();
_pp.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_pp.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_thedraw.drawBitmap(_spriteobject,(android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect) anywheresoftware.b4a.keywords.Common.Null,(android.graphics.Rect)(_targetrect.getObject()),_pp);
return "";
}
/**
 * Runs on every activity creation through the globals event. It gives mostCurrent fresh,
 * uninitialized wrappers and lists and resets _currentview, _totalscore, _brojac, _skalar and
 * _modelphone, so a recreated activity starts blank before _activity_create fills it.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._background0bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._background1bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._background2bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._background3bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._background4bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._skalabmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._skala0bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_currentview = 0;
// Every one of the ten slots gets its own empty wrapper, so slots 1 to 8 can be initialized in
// place later.
mostCurrent._sparklebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = mostCurrent._sparklebmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sparklebmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._adp1 = new anotherdatepicker();
mostCurrent._adp2 = new anotherdatepicker();
mostCurrent._datepicker1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datepicker2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblloading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etname1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etname2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_totalscore = 0;
_brojac = 0;
_skalar = 0;
// Holds 41 strings, indices 0 to 40, all empty until _dodajopise writes them.
_opisi = new String[(int) (41)];
java.util.Arrays.fill(_opisi,"");
mostCurrent._slucika = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xx = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._yy = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._opisirijeci = new anywheresoftware.b4a.objects.collections.List[(int) (41)];
{
int d0 = mostCurrent._opisirijeci.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._opisirijeci[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._opisiredovi = new anywheresoftware.b4a.objects.collections.List[(int) (41)];
{
int d0 = mostCurrent._opisiredovi.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._opisiredovi[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._destmagic = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sf = new stringfunctions();
mostCurrent._lv = new anywheresoftware.b4a.objects.ListViewWrapper();
_modelphone = "";
return "";
}
/**
 * Opens an external web page by starting a view intent through processBA.
 */
public static String  _gotofacebook() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://www.facebook.com/examplestudio");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _label1_click() throws Exception{
mostCurrent._adp2._show();
return "";
}
/**
 * Reacts only to touch-down. Every tap zone is a percentage range of the screen, and the active
 * zones depend on _currentview.
 */
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
int _i1 = 0;
float _visinatextamala = 0f;
float _gornja = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pravideo = null;
 //screens: 0 exit, 1 intro, 2 name entry, 3 result, 4 history
if (_action==mostCurrent._panel1.TOUCH_ACTION_DOWN) { 
if (_currentview==0) { 
// On screen 0, the band from 53.33% to 62.34% of the height is split in two. The left part exits
// the app, and the right part opens the app's store listing and then exits.
if (_y>mostCurrent.__c.PerYToCurrent((float) (53.33),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (62.34),mostCurrent.activityBA)) { 
if (_x>mostCurrent.__c.PerXToCurrent((float) (13.5),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (40.46),mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_x>mostCurrent.__c.PerXToCurrent((float) (40.46),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (86.5),mostCurrent.activityBA)) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.fendevik.lmon");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
 }else if(_currentview==1) { 
// The start button zone on screen 1 switches to name entry and shows both name fields and both
// date labels.
if (_x>mostCurrent.__c.PerXToCurrent((float) (34.259),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (64.815),mostCurrent.activityBA) && _y>mostCurrent.__c.PerYToCurrent((float) (80),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (95.552),mostCurrent.activityBA)) { 
_currentview = (int) (2);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background2bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._etname1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._datepicker1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._datepicker2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.Invalidate();
 };
 }else if(_currentview==2) { 
if (_x>mostCurrent.__c.PerXToCurrent((float) (46.759),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA) && _y>mostCurrent.__c.PerYToCurrent((float) (80),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (92.552),mostCurrent.activityBA)) { 
// Both names must be non-empty. Otherwise a toast asks for them and the screen stays as it is.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._etname1.getText().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._etname2.getText().equals(""))) { 
_currentview = (int) (3);
// Both resets are needed for each game, because _timer1_tick counts _brojac from 0 up to
// _totalscore + 45.
_totalscore = (int) (0);
_brojac = (int) (0);
// Draws the two names and the "&" on background 3, using the same three-line layout as
// _activity_keypress.
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background3bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
_visinatextamala = (float) (mostCurrent._canvas1.MeasureStringHeight("My",(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar)));
_gornja = (float) ((mostCurrent.__c.PerYToCurrent((float) (18.4896),mostCurrent.activityBA)-3.5*_visinatextamala)/(double)2+mostCurrent.__c.PerYToCurrent((float) (3.4376),mostCurrent.activityBA));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,mostCurrent._etname1.getText(),mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+1*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,"&",mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+2.25*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,mostCurrent._etname2.getText(),mostCurrent.__c.PerXToCurrent((float) (62.5),mostCurrent.activityBA),(float) (_gornja+3.5*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (159),(int) (83),(int) (147)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
mostCurrent._etname1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etname2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._datepicker2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //score: letter codes of both names plus both dates, mapped to 20..100
{
final int step294 = 1;
// For an empty name the limit is -1, so the loop does not run. The check on both names above keeps
// this from happening here.
final int limit294 = (int) (mostCurrent._etname1.getText().length()-1);
for (_i1 = (int) (0) ; (step294 > 0 && _i1 <= limit294) || (step294 < 0 && _i1 >= limit294); _i1 = ((int)(0 + _i1 + step294)) ) {
// Letters are lowercased first, so Ana and ana score the same. Asc gives the character code, for
// example 97 for a.
_totalscore = (int) (_totalscore+anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(mostCurrent._etname1.getText().toLowerCase().substring(_i1,(int) (_i1+1)))));
 }
};
// Adds the first person's day, month and year fields. They start at 0 in _process_globals.
_totalscore = (int) (_totalscore+_dan1+_mjesec1+_godina1);
{
final int step313 = 1;
final int limit313 = (int) (mostCurrent._etname2.getText().length()-1);
for (_i1 = (int) (0) ; (step313 > 0 && _i1 <= limit313) || (step313 < 0 && _i1 >= limit313); _i1 = ((int)(0 + _i1 + step313)) ) {
_totalscore = (int) (_totalscore+anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(mostCurrent._etname2.getText().toLowerCase().substring(_i1,(int) (_i1+1)))));
 }
};
_totalscore = (int) (_totalscore+_dan2+_mjesec2+_godina2);
// Example: names a and b with all date fields 0 sum to 97 + 98 = 195, 195 mod 81 is 33, and adding
// 20 gives 53. Any non-negative sum lands in 20 to 100.
_totalscore = (int) (_totalscore%81+20);
_mp.SetVolume((float) (1),(float) (1));
_mp.Play();
// Initialize empties the four parallel lists before 45 new sparkles are queued.
mostCurrent._slucika.Initialize();
mostCurrent._xx.Initialize();
mostCurrent._yy.Initialize();
mostCurrent._destmagic.Initialize();
{
final int step332 = 1;
final int limit332 = (int) (45);
for (_i1 = (int) (1) ; (step332 > 0 && _i1 <= limit332) || (step332 < 0 && _i1 >= limit332); _i1 = ((int)(0 + _i1 + step332)) ) {
// Rnd's upper bound is exclusive, so the index is 1 to 8, exactly the slots that have sparkle
// bitmaps.
mostCurrent._slucika.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9))));
// Each sparkle's top-left corner is random within the gauge area. Its Rect is 6.9445% of the
// screen wide and 3.9063% high.
mostCurrent._xx.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.__c.PerXToCurrent((float) (0.926),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (21.944),mostCurrent.activityBA))));
mostCurrent._yy.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.__c.PerYToCurrent((float) (8.07),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (72.03),mostCurrent.activityBA))));
_pravideo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pravideo.Initialize((int) (BA.ObjectToNumber(mostCurrent._xx.Get((int) (_i1-1)))),(int) (BA.ObjectToNumber(mostCurrent._yy.Get((int) (_i1-1)))),(int) (BA.ObjectToNumber(mostCurrent._xx.Get((int) (_i1-1)))+mostCurrent.__c.PerXToCurrent((float) (6.9445),mostCurrent.activityBA)),(int) (BA.ObjectToNumber(mostCurrent._yy.Get((int) (_i1-1)))+mostCurrent.__c.PerYToCurrent((float) (3.9063),mostCurrent.activityBA)));
mostCurrent._destmagic.Add((Object)(_pravideo.getObject()));
 }
};
// The timer starts at 40 ms, and from then on each tick sets its own interval.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer1.setInterval((long) (40));
mostCurrent._panel1.Invalidate();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You need to enter names at least."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else if(_currentview==3) { 
// No tap on screen 3 is handled while the animation runs.
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The lower-left zone of screen 3 opens screen 4 with the history list.
if (_x>mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (41.5),mostCurrent.activityBA) && _y>mostCurrent.__c.PerYToCurrent((float) (78.125),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (88.54),mostCurrent.activityBA)) { 
_currentview = (int) (4);
_drawscaledimage(mostCurrent._canvas1,mostCurrent._background4bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.Invalidate();
 };
if (_x>mostCurrent.__c.PerXToCurrent((float) (47.22),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (76.66),mostCurrent.activityBA) && _y>mostCurrent.__c.PerYToCurrent((float) (62.5),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (70.41),mostCurrent.activityBA)) { 
};
 };
 }else if(_currentview==4) { 
// The bottom band of screen 4 empties the history by dropping and recreating PODACI and clearing
// the list. PODACI2, with the game counter, is kept.
if (_x>mostCurrent.__c.PerXToCurrent((float) (5.5),mostCurrent.activityBA) && _x<mostCurrent.__c.PerXToCurrent((float) (94.5),mostCurrent.activityBA) && _y>mostCurrent.__c.PerYToCurrent((float) (82.9167),mostCurrent.activityBA) && _y<mostCurrent.__c.PerYToCurrent((float) (90.678),mostCurrent.activityBA)) { 
_baza.ExecQuerySingleResult("DROP TABLE PODACI");
_baza.ExecNonQuery("CREATE TABLE PODACI(ime1 TEXT, ime2 TEXT, score INTEGER)");
mostCurrent._lv.Clear();
 };
 };
 };
return "";
}
/**
 * Resets process-wide fields once per process through initializeProcessGlobals. It creates the
 * font, timer, database and player wrappers and zeroes the date fields.
 */
public static String  _process_globals() throws Exception{
_mojfont = new TypefaceWrapper();
_mojfontcourier = new TypefaceWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_kliknutidatum = (int) (0);
_dan1 = (int) (0);
_mjesec1 = (int) (0);
_godina1 = (int) (0);
_dan2 = (int) (0);
_mjesec2 = (int) (0);
_godina2 = (int) (0);
_baza = new anywheresoftware.b4a.sql.SQL();
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_glazba = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Performs one animation step. While _brojac ≤ _totalscore it draws the gauge at _brojac and
 * cycles one sparkle; for the next 45 ticks it holds the gauge at the final score and fades the
 * sound. On the tick where _brojac reaches _totalscore + 45 it also shows the description, saves
 * the game and rebuilds the history. Every tick, the final one included, redraws part of the panel
 * and increments _brojac.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pravi = null;
int _dtz = 0;
int _i = 0;
int _j = 0;
float _visinatextamala = 0f;
float _gornja = 0f;
float _volume = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pravideo = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _ime1 = "";
String _ime2 = "";
String _xr = "";
_pravi = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 //animation finished: show the description and store the result
if (_brojac-45>=_totalscore) { 
// Both branches give floor(score/2): 53 gives 26 and 54 gives 27. Subtracting 10 below maps 20 to
// 100 onto 0 to 40.
if (_totalscore%2==0) { 
_dtz = (int) (_totalscore/(double)2);
 }else {
_dtz = (int) ((_totalscore-1)/(double)2);
 };
_dtz = (int) (_dtz-10);
// Disabling the timer stops further ticks, but the rest of this call still runs once.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp.Stop();
// The sound is loaded again after Stop, so that the next game's Play in _panel1_touch has it
// ready.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magic_long.mp3");
// Counts finished games. _activity_keypress reads the counter for the prompt.
_baza.ExecQuerySingleResult("UPDATE PODACI2 SET brigranja=brigranja+1");
_visinatextamala = (float) (mostCurrent._canvas1.MeasureStringHeight("My",(android.graphics.Typeface)(_mojfont.getObject()),(float) (20*_skalar)));
// Centres the description lines in the same band and with the same spacing as in
// _activity_keypress.
_gornja = (float) ((mostCurrent.__c.PerYToCurrent((float) (38.3334),mostCurrent.activityBA)-(mostCurrent._opisiredovi[_dtz].getSize()*_visinatextamala+(mostCurrent._opisiredovi[_dtz].getSize()-1)*0.55*_visinatextamala))/(double)2+mostCurrent.__c.PerYToCurrent((float) (22.3438),mostCurrent.activityBA));
{
final int step399 = 1;
final int limit399 = (int) (mostCurrent._opisiredovi[_dtz].getSize()-1);
for (_j = (int) (0) ; (step399 > 0 && _j <= limit399) || (step399 < 0 && _j >= limit399); _j = ((int)(0 + _j + step399)) ) {
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._opisiredovi[_dtz].Get(_j)),mostCurrent.__c.PerXToCurrent((float) (33.426),mostCurrent.activityBA),(float) (_gornja+(_j+1)*_visinatextamala+_j*0.55*_visinatextamala),(android.graphics.Typeface)(_mojfont.getObject()),(float) (20*_skalar),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }
};
// Saves both names and the score as a new history row. The list is then rebuilt from the table,
// highest score first, in the same row format as in _activity_create.
_baza.ExecNonQuery2("INSERT INTO PODACI VALUES (?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etname1.getText(),mostCurrent._etname2.getText(),(Object)(_totalscore)}));
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_baza.ExecQuery("SELECT * FROM PODACI ORDER BY score DESC")));
mostCurrent._lv.Clear();
{
final int step407 = 1;
final int limit407 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step407 > 0 && _i <= limit407) || (step407 < 0 && _i >= limit407); _i = ((int)(0 + _i + step407)) ) {
_cur.setPosition(_i);
_ime1 = mostCurrent._sf._vvv6(_cur.GetString("ime1"),(long) (10));
_ime1 = _ime1+mostCurrent._sf._v5((int) (10-_ime1.length()));
_ime2 = mostCurrent._sf._vvv6(_cur.GetString("ime2"),(long) (10));
_ime2 = _ime2+mostCurrent._sf._v5((int) (10-_ime2.length()));
if (_cur.GetInt("score")==100) { 
_xr = BA.NumberToString(_cur.GetInt("score"));
 }else {
_xr = " "+BA.NumberToString(_cur.GetInt("score"));
 };
mostCurrent._lv.AddSingleLine(BA.ObjectToCharSequence(_ime1+" + "+_ime2+" ="+_xr+"%"));
 }
};
_cur.Close();
mostCurrent._panel1.Invalidate();
};
// Redraws the left 30.1% by 76.6% of background 3 over the gauge area. This erases the previous
// frame's gauge, number and sparkles before the new ones are drawn.
_pravi.Initialize((int) (0),(int) (0),(int) (mostCurrent._background3bmp.getWidth()*0.3010),(int) (mostCurrent._background3bmp.getHeight()*0.76615));
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._background3bmp,mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (29.9075),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.615),mostCurrent.activityBA),_pravi);
// Drops the oldest sparkle every tick. During counting a new one is appended below, so 45 stay
// queued; after counting the queue shrinks by one per tick and is empty at the final tick.
mostCurrent._slucika.RemoveAt((int) (0));
mostCurrent._xx.RemoveAt((int) (0));
mostCurrent._yy.RemoveAt((int) (0));
mostCurrent._destmagic.RemoveAt((int) (0));
if (_brojac<=_totalscore) { 
_pravi.Initialize((int) (0),(int) (0),mostCurrent._skala0bmp.getWidth(),mostCurrent._skala0bmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skala0bmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (7.5001),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
// Uses the same crop and position formula as for the final score, with _brojac in place of the
// score.
_pravi.Initialize((int) (0),(int) (mostCurrent._skalabmp.getHeight()*(0.766918-_brojac/(double)100*0.75188)),mostCurrent._skalabmp.getWidth(),mostCurrent._skalabmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skalabmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),(float) (mostCurrent.__c.PerYToCurrent((float) (60.6251),mostCurrent.activityBA)-_brojac/(double)100*mostCurrent.__c.PerYToCurrent((float) (52.0834),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(_brojac),mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA," %",mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
mostCurrent._slucika.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9))));
mostCurrent._xx.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.__c.PerXToCurrent((float) (0.926),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (21.944),mostCurrent.activityBA))));
mostCurrent._yy.Add((Object)(anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent.__c.PerYToCurrent((float) (8.07),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (72.03),mostCurrent.activityBA))));
_pravideo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pravideo.Initialize((int) (BA.ObjectToNumber(mostCurrent._xx.Get((int) (mostCurrent._xx.getSize()-1)))),(int) (BA.ObjectToNumber(mostCurrent._yy.Get((int) (mostCurrent._yy.getSize()-1)))),(int) (BA.ObjectToNumber(mostCurrent._xx.Get((int) (mostCurrent._xx.getSize()-1)))+mostCurrent.__c.PerXToCurrent((float) (6.9445),mostCurrent.activityBA)),(int) (BA.ObjectToNumber(mostCurrent._yy.Get((int) (mostCurrent._yy.getSize()-1)))+mostCurrent.__c.PerYToCurrent((float) (3.9063),mostCurrent.activityBA)));
// The next interval is set just below to 40 × 1.01^_brojac ms, truncated: 40 at 0, 65 at 50 and
// 108 at 100.
mostCurrent._destmagic.Add((Object)(_pravideo.getObject()));
 //counting slows down as it climbs
_timer1.setInterval((long) (40*anywheresoftware.b4a.keywords.Common.Power(1.01,_brojac)));
 }else {
// Once the count passes the score, the gauge is drawn at _totalscore on each remaining tick.
_pravi.Initialize((int) (0),(int) (0),mostCurrent._skala0bmp.getWidth(),mostCurrent._skala0bmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skala0bmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (7.5001),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
_pravi.Initialize((int) (0),(int) (mostCurrent._skalabmp.getHeight()*(0.766918-_totalscore/(double)100*0.75188)),mostCurrent._skalabmp.getWidth(),mostCurrent._skalabmp.getHeight());
_drawcropedscaledimage(mostCurrent._canvas1,mostCurrent._skalabmp,mostCurrent.__c.PerXToCurrent((float) (1.1112),mostCurrent.activityBA),(float) (mostCurrent.__c.PerYToCurrent((float) (60.6251),mostCurrent.activityBA)-_totalscore/(double)100*mostCurrent.__c.PerYToCurrent((float) (52.0834),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (28.8889),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (76.7709),mostCurrent.activityBA),_pravi);
mostCurrent._canvas1.DrawText(mostCurrent.activityBA,BA.NumberToString(_totalscore),mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
mostCurrent._canvas1.DrawText(mostCurrent.activityBA," %",mostCurrent.__c.PerXToCurrent((float) (14.667),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (69.896),mostCurrent.activityBA),(android.graphics.Typeface)(_mojfont.getObject()),(float) (26*_skalar),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// During the fade the ticks come every 30 ms.
_timer1.setInterval((long) (30));
 //fade the sound out over the remaining ticks
_volume = (float) (1-(_brojac-_totalscore)/(double)45);
// Volume is 1 − (_brojac − _totalscore)/45. One tick past the score gives 44/45 ≈ 0.978, and at
// _totalscore + 45 it reaches 0.
_mp.SetVolume(_volume,_volume);
 };
// Sparkles are drawn on every tick except the final one. Each is rotated by a random 0 to 4
// degrees.
if (_brojac-45<_totalscore) { 
{
final int step441 = 1;
final int limit441 = (int) (mostCurrent._slucika.getSize()-1);
for (_i = (int) (1) ; (step441 > 0 && _i <= limit441) || (step441 < 0 && _i >= limit441); _i = ((int)(0 + _i + step441)) ) {
mostCurrent._canvas1.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._sparklebmp[(int) (BA.ObjectToNumber(mostCurrent._slucika.Get((int) (_i-1))))].getObject()),(android.graphics.Rect) anywheresoftware.b4a.keywords.Common.Null,(android.graphics.Rect)(mostCurrent._destmagic.Get((int) (_i-1))),(float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))));
 }
};
 };
// Only a rect derived from background 3's pixel size, 39.08% wide and 86.67% high, is invalidated
// instead of the whole panel.
_pravi.Initialize((int) (0),(int) (0),(int) (mostCurrent._background3bmp.getWidth()*0.3908),(int) (mostCurrent._background3bmp.getHeight()*0.8667));
mostCurrent._panel1.Invalidate2((android.graphics.Rect)(_pravi.getObject()));
// The counter goes up after drawing, so the first tick shows 0.
_brojac = (int) (_brojac+1);
return "";
}
}
