/*
 * Drives main under Robolectric through host and checks the results. @Before restarts the process
 * state for each test. A test then touches _panel1 at screen percentages, clicks picker labels by
 * child index, sends BACK and idles the looper. It checks main's static fields, SQLite values
 * through _sql, the history list rows, media player states, toasts, dialogs, started intents and
 * background pixels. The database files outlive a restart, so saved history carries over into the
 * next _start.
 */
package com.fendevik.lmon;

import static com.fendevik.lmon.host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	/**
	 * The controller of this test's first start, used to pause, resume and destroy the activity. A
	 * later _start call returns a new controller that is not stored here.
	 */
	ActivityController<main> app;

	@Before
	public void _fresh() throws Exception {
		// main's static state is cleared, so no test sees screens or counters from another. The
		// files on disk are not cleared.
		app = _start();
	}

	/**
	 * Returns the first column of the first row as text, so counts and flags are compared as
	 * strings such as "1".
	 */
	static String _sql(String query) {
		return main._baza.ExecQuerySingleResult(query);
	}

	/**
	 * Reads the history as the list adapter holds it, in display order, with each item turned into
	 * its text.
	 */
	static String[] _rows() {
		ListAdapter a = main.mostCurrent._lv.getObject().getAdapter();
		String[] rows = new String[a.getCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = a.getItem(i).toString();
		return rows;
	}

	static ShadowMediaPlayer.State _state(anywheresoftware.b4a.objects.MediaPlayerWrapper mp) {
		return shadowOf(mp.getObject()).getState();
	}

	/** From the intro: names typed, the score touched. */
	static void _names(String name1, String name2) {
		// On the intro, this point is the button that opens the names screen (view 2). The point
		// 70,86 on the names screen starts the count.
		_touch(50, 88);
		main.mostCurrent._etname1.getObject().setText(name1);
		main.mostCurrent._etname2.getObject().setText(name2);
		_touch(70, 86);
	}

	static void _play(String name1, String name2) {
		_names(name1, name2);
		// 15 seconds lets the counting timer run out; loveScore checks that _timer1 is disabled
		// afterwards.
		_idle(15000);
	}

	/** The picker's controls in the order it adds them: titles, +, values, -, OK. */
	static void _press(anotherdatepicker adp, int child, int times) {
		for (int i = 0; i < times; i++)
			adp._pnl.getObject().getChildAt(child).performClick();
	}

	/**
	 * The indexes follow anotherdatepicker's add order: 3 and 4 are the day and month plus, 11 is
	 * the third minus (year), and 12 is OK.
	 */
	static final int DAY_PLUS = 3, MONTH_PLUS = 4, YEAR_MINUS = 11, OK = 12;

	static int[] _pixels(double left, double top, double right, double bottom) {
		// The screens are drawn into the bitmap behind _panel1, so reading it shows what is
		// painted. For example, on a 480 pixel wide screen, left 5 and right 6 give x 24 and width
		// 28 - 24 = 4.
		Bitmap b = ((BitmapDrawable) ((View) main.mostCurrent._panel1.getObject()).getBackground()).getBitmap();
		int x = (int) (_w() * left / 100), y = (int) (_h() * top / 100);
		int w = (int) (_w() * right / 100) - x, h = (int) (_h() * bottom / 100) - y;
		int[] px = new int[w * h];
		b.getPixels(px, 0, w, x, y, w, h);
		return px;
	}

	/** The like prompt waits on the main thread: its answer comes from a second thread, as a user's press. */
	static void _answer(int which) {
		// The sleep lets the prompt open first. The click is posted to the main looper, so it runs
		// inside the loop that the waiting prompt keeps dispatching.
		new Thread(() -> {
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
			}
			new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick());
		}).start();
	}

	@Test
	public void start_loadsEverythingAndKeepsHistoryOnTheNextStart() throws Exception {
		assertEquals(1, main._currentview);
		assertEquals("_m", main._modelphone);
		assertEquals("Loading, please wait...", main.mostCurrent._lblloading.getText());
		assertFalse(main.mostCurrent._lblloading.getVisible());
		assertEquals(ShadowMediaPlayer.State.STARTED, _state(main._glazba));
		assertTrue(main._glazba.getObject().isLooping());
		assertEquals("0", _sql("SELECT brigranja FROM PODACI2"));
		assertEquals("1", _sql("SELECT face FROM PODACI2"));
		assertEquals(0, _rows().length);
		// A game, then a full destroy and a new start: the row and the game count come back from
		// the database.
		_play("Ana", "Ivo");
		app.pause().stop().destroy();
		_start();
		// Each name is cut or padded to 10 characters, and the score is right-aligned in 3
		// characters before "%".
		assertArrayEquals(new String[] {"Ana        + Ivo        = 91%"}, _rows());
		assertEquals("1", _sql("SELECT count(*) FROM PODACI2"));
		assertEquals("1", _sql("SELECT brigranja FROM PODACI2"));
	}

	@Test
	public void introToNames_onlyThroughTheButton() throws Exception {
		// On the intro, touches away from the button change nothing.
		_touch(20, 88);
		assertEquals(1, main._currentview);
		_touch(50, 88);
		assertEquals(2, main._currentview);
		assertTrue(main.mostCurrent._etname1.getVisible());
		assertTrue(main.mostCurrent._etname2.getVisible());
		assertTrue(main.mostCurrent._datepicker1.getVisible());
		assertTrue(main.mostCurrent._datepicker2.getVisible());
	}

	@Test
	public void birthDates_chosenInThePickerChangeTheScore() throws Exception {
		_touch(50, 88);
		main.mostCurrent._datepicker1.getObject().performClick();
		assertTrue(main.mostCurrent._adp1._isvisible());
		// From 1.1.2000: day 1 + 4 = 5, month 1 + 2 = 3, year 2000 - 1 = 1999.
		_press(main.mostCurrent._adp1, DAY_PLUS, 4);
		_press(main.mostCurrent._adp1, MONTH_PLUS, 2);
		_press(main.mostCurrent._adp1, YEAR_MINUS, 1);
		_press(main.mostCurrent._adp1, OK, 1);
		assertFalse(main.mostCurrent._adp1._isvisible());
		assertEquals("5.3.1999.", main.mostCurrent._datepicker1.getText());
		assertEquals(5, main._dan1);
		assertEquals(3, main._mjesec1);
		assertEquals(1999, main._godina1);
		// The second person's date is untouched and stays at main's zero default.
		assertEquals(0, main._godina2);
		// BACK closes an open picker first and stays on the names screen.
		main.mostCurrent._datepicker2.getObject().performClick();
		_back();
		assertFalse(main.mostCurrent._adp2._isvisible());
		assertEquals(2, main._currentview);
		main.mostCurrent._etname1.getObject().setText("Ana");
		main.mostCurrent._etname2.getObject().setText("Ivo");
		_touch(70, 86);
		// With these dates the expression is 2645 % 81 + 20 = 53 + 20 = 73. The modulo keeps the
		// score between 20 and 100.
		assertEquals((638 + 5 + 3 + 1999) % 81 + 20, main._totalscore);
	}

	@Test
	public void datePicker_monthLengthsAndEachPickerWritesItsOwnPerson() throws Exception {
		assertEquals(29, dateutils._daysinmonth(2, 2000));
		assertEquals(28, dateutils._daysinmonth(2, 1900));
		assertEquals(29, dateutils._daysinmonth(2, 2024));
		assertEquals(28, dateutils._daysinmonth(2, 2023));
		assertEquals(30, dateutils._daysinmonth(11, 2023));
		assertEquals(31, dateutils._daysinmonth(12, 2023));
		_touch(50, 88);
		main.mostCurrent._datepicker2.getObject().performClick();
		// Day 1 + 29 = 30, month 2: 30.2.2000 exceeds February's 29 days, so OK only shows the
		// toast.
		_press(main.mostCurrent._adp2, DAY_PLUS, 29);
		_press(main.mostCurrent._adp2, MONTH_PLUS, 1);
		_press(main.mostCurrent._adp2, OK, 1);
		assertEquals("Not a valid date.", ShadowToast.getTextOfLatestToast());
		assertTrue(main.mostCurrent._adp2._isvisible());
		assertEquals(0, main._dan2);
		// Month 3 makes 30.3.2000 valid, and only the second person and label change.
		_press(main.mostCurrent._adp2, MONTH_PLUS, 1);
		_press(main.mostCurrent._adp2, OK, 1);
		assertEquals(30, main._dan2);
		assertEquals(3, main._mjesec2);
		assertEquals(2000, main._godina2);
		assertEquals(0, main._dan1);
		assertEquals("Date of birth", main.mostCurrent._datepicker1.getText());
		assertEquals("30.3.2000.", main.mostCurrent._datepicker2.getText());
	}

	@Test
	public void loveScore_countsUpSavesAndRebuildsTheHistory() throws Exception {
		// An empty second name gives the toast and keeps the names screen.
		_names("Ana", "");
		assertEquals("You need to enter names at least.", ShadowToast.getTextOfLatestToast());
		assertEquals(2, main._currentview);
		main.mostCurrent._etname2.getObject().setText("Ivo");
		_touch(70, 86);
		assertEquals(3, main._currentview);
		assertEquals(91, main._totalscore);
		assertTrue(main._timer1.getEnabled());
		assertEquals(ShadowMediaPlayer.State.STARTED, _state(main._mp));
		_idle(15000);
		assertFalse(main._timer1.getEnabled());
		assertEquals(91 + 46, main._brojac);
		assertEquals(ShadowMediaPlayer.State.PREPARED, _state(main._mp));
		// brigranja counts finished games, and PODACI holds one row per game.
		assertEquals("1", _sql("SELECT brigranja FROM PODACI2"));
		assertEquals("Ana|Ivo|91", _sql("SELECT ime1 || '|' || ime2 || '|' || score FROM PODACI"));
		assertArrayEquals(new String[] {"Ana        + Ivo        = 91%"}, _rows());
	}

	@Test
	public void scoreFoldsTo20And100_rowsCutPaddedAndSortedBestFirst() throws Exception {
		// These two pairs give the score's lower and upper ends.
		_play("a", "iz");
		assertEquals(20, main._totalscore);
		// BACK from the result returns to the names screen, keeping the typed names.
		_back();
		main.mostCurrent._etname1.getObject().setText("Maximiliana");
		main.mostCurrent._etname2.getObject().setText("Bad");
		_touch(70, 86);
		_idle(15000);
		assertEquals(100, main._totalscore);
		// Sorted best first. "Maximiliana" is cut to 10 characters, and 100 fills all three score
		// digits.
		assertArrayEquals(new String[] {"Maximilian + Bad        =100%", "a          + iz         = 20%"}, _rows());
	}

	@Test
	public void history_opensOnlyAfterTheCount() throws Exception {
		_names("Ana", "Ivo");
		_touch(20, 83);
		_back();
		assertEquals(3, main._currentview);
		_idle(15000);
		_touch(20, 83);
		assertEquals(4, main._currentview);
		assertTrue(main.mostCurrent._lv.getVisible());
	}

	@Test
	public void clearHistory_emptiesTheListAndNewGamesStillSave() throws Exception {
		_play("Ana", "Ivo");
		_touch(20, 83);
		// On the history screen this point clears both the list and the PODACI table.
		_touch(50, 86);
		assertEquals("0", _sql("SELECT count(*) FROM PODACI"));
		assertEquals(0, _rows().length);
		_back();
		// Two BACKs go from history to result to names. Only the first name changes, because "Ivo"
		// is still typed.
		_back();
		main.mostCurrent._etname1.getObject().setText("Eva");
		_touch(70, 86);
		_idle(15000);
		assertEquals(1, _rows().length);
		assertEquals("1", _sql("SELECT count(*) FROM PODACI"));
	}

	@Test
	public void back_movesBetweenScreens() throws Exception {
		// BACK on the intro goes to the exit screen (0), and BACK there returns to the intro.
		_back();
		assertEquals(0, main._currentview);
		_back();
		assertEquals(1, main._currentview);
		_play("Ana", "Ivo");
		_touch(20, 83);
		// One pixel under the history list. After BACK it must differ, which shows that the result
		// screen is painted again.
		int[] history = _pixels(5, 40, 6, 41);
		_back();
		assertEquals(3, main._currentview);
		assertFalse(main.mostCurrent._lv.getVisible());
		assertNotEquals(history[0], _pixels(5, 40, 6, 41)[0]);
		_back();
		assertEquals(2, main._currentview);
		assertTrue(main.mostCurrent._etname1.getVisible());
		_back();
		assertEquals(1, main._currentview);
		assertFalse(main.mostCurrent._etname1.getVisible());
		assertFalse(main.mostCurrent._datepicker2.getVisible());
		// Keys other than BACK return false, so they are left to the system.
		assertFalse(main.mostCurrent.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void description_isTheSameAfterTheCountAndAfterComingBackFromHistory_forAnOddScore() throws Exception {
		_play("Ana", "Ivo");
		// 91 is odd; the description area must be drawn the same after a return from history.
		int[] counted = _pixels(33, 22, 95, 61);
		_touch(20, 83);
		_back();
		assertArrayEquals(counted, _pixels(33, 22, 95, 61));
	}

	/** On the names screen: one more game after the given number of games, then BACK, with a press on the prompt (0: none expected). */
	static void _gameThenBack(int gamesBefore, int which) {
		// Sets the counter directly, so the next game is number gamesBefore + 1. For example, 9
		// makes the tenth game.
		main._baza.ExecNonQuery2("UPDATE PODACI2 SET brigranja=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {gamesBefore}));
		_touch(70, 86);
		_idle(15000);
		// With 0 no press is scheduled, so the caller expects no prompt at all.
		if (which != 0)
			_answer(which);
		// The prompt opens during this BACK from the result screen, and the scheduled press
		// answers it there.
		_back();
	}

	@Test
	public void likePrompt_yesOnTheTenthGameOpensThePage() throws Exception {
		_touch(50, 88);
		main.mostCurrent._etname1.getObject().setText("Ana");
		main.mostCurrent._etname2.getObject().setText("Ivo");
		_gameThenBack(9, DialogInterface.BUTTON_POSITIVE);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to like our Facebook page?", shadowOf(d).getMessage().toString());
		assertEquals(2, main._currentview);
		// Yes clears the flag, so no later game asks again.
		assertEquals("0", _sql("SELECT face FROM PODACI2"));
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://www.facebook.com/examplestudio", i.getDataString());
	}

	@Test
	public void likePrompt_laterAsksAgain_noNeverAgain_otherGamesNever() throws Exception {
		_touch(50, 88);
		main.mostCurrent._etname1.getObject().setText("Ana");
		main.mostCurrent._etname2.getObject().setText("Ivo");
		// A fifth game gives no prompt.
		_gameThenBack(4, 0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Later (neutral) keeps the flag at 1, so the twentieth game asks again.
		_gameThenBack(9, DialogInterface.BUTTON_NEUTRAL);
		assertEquals("1", _sql("SELECT face FROM PODACI2"));
		_gameThenBack(19, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("0", _sql("SELECT face FROM PODACI2"));
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		// With the flag at 0 the thirtieth game opens no new dialog, so the latest one is still
		// the earlier one.
		_gameThenBack(29, 0);
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void exitScreen_exitsOrOpensTheStorePageFirst() throws Exception {
		_back();
		// On the exit screen, the left button only kills the process; the right one opens the
		// store page first.
		_touch(25, 58);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Cleared so that the second check cannot pass on the first kill.
		ShadowProcess.clearKilledProcesses();
		_touch(60, 58);
		assertEquals("market://details?id=com.fendevik.lmon", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void pauseAndResume_pauseAndPlayTheMusic() throws Exception {
		// Pausing pauses the looping music, and resuming starts it again after one idle step.
		app.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, _state(main._glazba));
		app.resume();
		_idle(1);
		assertEquals(ShadowMediaPlayer.State.STARTED, _state(main._glazba));
	}
}
