/*
 * Tests a Swing fraction calculator by starting it through RechnerProgram.main and driving its
 * window the way a user would. Components are found by type and position in the content pane.
 * Fields are filled on the event thread, "Berechnen" is clicked, and the test polls for the
 * resulting dialog, whose title and message are compared as one string. Some tests call
 * RechnerFunktionen and Bruch directly instead. Each test gets a fresh window in oeffnen, and
 * schliessen disposes every window afterwards.
 */
package norlaNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RechnerTest {

	/**
	 * Expected strings use the "title: message" shape that berechnen builds from the dialog.
	 */
	private static final String ERGEBNIS = "Ergebnis: Dein Ergebnis ist: ";
	private static final String FEHLER = "Fehler: Leider ist ein Fehler aufgetreten.  Bitte überprüfe Deine Eingabe.";

	private JFrame fenster;

	// Opens the window the way the program does.
	@Before
	public void oeffnen() {
		RechnerProgram.main(new String[0]);
		Frame[] frames = Frame.getFrames();
		// The newest frame is taken from the end of the array, because frames from earlier,
		// disposed test windows can still be listed.
		fenster = (JFrame) frames[frames.length - 1];
	}

	@After
	public void schliessen() {
		// Leftover dialogs are disposed too, so the next test's dialog search cannot pick up a
		// stale one.
		for (Window w : Window.getWindows()) w.dispose();
	}

	// The n-th component of that kind in the content pane, in the order RechnerGui adds them.
	private <T extends Component> T teil(Class<T> art, int n) {
		for (Component c : fenster.getContentPane().getComponents())
			if (art.isInstance(c) && n-- == 0) return art.cast(c);
		throw new AssertionError(art.getSimpleName() + " fehlt");
	}

	private void waehlen(String operator) throws Exception {
		// invokeAndWait lets the selection and its listeners finish before the caller checks
		// visibility.
		SwingUtilities.invokeAndWait(() -> teil(JComboBox.class, 0).setSelectedItem(operator));
	}

	// Picks the operator, fills zaehler1, nenner1, zaehler2, nenner2 (null leaves a field alone; a null denominator
	// unticks that side's visible "Bruch" box), presses "Berechnen" and returns the dialog's title and message.
	private String berechnen(String operator, String... felder) throws Exception {
		waehlen(operator);
		SwingUtilities.invokeAndWait(() -> {
			for (int seite = 0; seite < 2; seite++) {
				JCheckBox bruch = teil(JCheckBox.class, seite);
				// A side is ticked only when its denominator is given, so ("2", null, "1", "2")
				// unticks side 0 and ticks side 1, and a two-value call such as ("2", "3") unticks
				// side 1 if it is visible.
				if (bruch.isVisible()) bruch.setSelected(felder.length > 2 * seite + 1 && felder[2 * seite + 1] != null);
			}
			// felder index i goes to the i-th text field, so the argument order must match the
			// field order.
			for (int i = 0; i < felder.length; i++)
				if (felder[i] != null) teil(JTextField.class, i).setText(felder[i]);
		});
		// invokeLater keeps the test thread free: if the click opens a modal dialog, invokeAndWait
		// would not return until that dialog closed.
		SwingUtilities.invokeLater(() -> teil(JButton.class, 0).doClick());
		// Polls up to 200 times at 50 ms, about ten seconds, before failing.
		for (int warten = 0; warten < 200; warten++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JDialog dialog = (JDialog) w;
					// Expects the dialog's first content child to be the JOptionPane that holds
					// the message.
					JOptionPane meldung = (JOptionPane) dialog.getContentPane().getComponent(0);
					String text = dialog.getTitle() + ": " + meldung.getMessage();
					// Closing the dialog on the event thread lets the click handler return before
					// the next calculation.
					SwingUtilities.invokeAndWait(dialog::dispose);
					return text;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("kein Dialog");
	}

	// Which of zaehler1, nenner1, zaehler2, nenner2, cbBruch1, cbBruch2 are visible: + or -.
	private String sichtbar() {
		String s = "";
		// For example "+-++++" means only nenner1 is hidden.
		for (int i = 0; i < 4; i++) s += teil(JTextField.class, i).isVisible() ? "+" : "-";
		for (int i = 0; i < 2; i++) s += teil(JCheckBox.class, i).isVisible() ? "+" : "-";
		return s;
	}

	@Test
	public void startOeffnetDasFenster() {
		assertTrue(fenster.isShowing());
		assertEquals("Kims Rechner", fenster.getTitle());
		List<String> operatoren = new ArrayList<String>();
		JComboBox<?> operator = teil(JComboBox.class, 0);
		for (int i = 0; i < operator.getItemCount(); i++) operatoren.add(String.valueOf(operator.getItemAt(i)));
		assertEquals("[+, -, *, /, ^2, ≈, Wurzel, Kürzen, Erweitern, Kehrwert]", operatoren.toString());
		assertEquals("Bruch Bruch", teil(JCheckBox.class, 0).getText() + " " + teil(JCheckBox.class, 1).getText());
		assertEquals("Berechnen", teil(JButton.class, 0).getText());
		assertEquals("++++++", sichtbar());
	}

	@Test
	public void addieren() throws Exception {
		assertEquals(ERGEBNIS + "5 / 6", berechnen("+", "1", "2", "1", "3"));
	}

	@Test
	public void subtrahieren() throws Exception {
		assertEquals(ERGEBNIS + "1 / 6", berechnen("-", "1", "2", "1", "3"));
		assertEquals(ERGEBNIS + "0", berechnen("-", "1", "2", "1", "2"));
	}

	@Test
	public void multiplizieren() throws Exception {
		assertEquals(ERGEBNIS + "3 / 8", berechnen("*", "1", "2", "3", "4"));
		// The product 10000000000 is beyond the int range of 2147483647 and must print as a whole
		// number.
		assertEquals(ERGEBNIS + "10000000000", berechnen("*", "100000", null, "100000", null));
	}

	@Test
	public void dividieren() throws Exception {
		assertEquals(ERGEBNIS + "2 / 3", berechnen("/", "1", "2", "3", "4"));
	}

	@Test
	public void quadrieren() throws Exception {
		assertEquals(ERGEBNIS + "4 / 9", berechnen("^2", "2", "3"));
	}

	@Test
	public void dezimalwert() throws Exception {
		assertEquals(ERGEBNIS + "0.25", berechnen("≈", "1", "4"));
		assertEquals(ERGEBNIS + "10000000000", berechnen("≈", "10000000000", "1"));
	}

	@Test(timeout = 30000)
	public void wurzel() throws Exception {
		assertEquals(ERGEBNIS + "2 / 3", berechnen("Wurzel", "4", "9"));
		// Without a check for negative input this loops forever in kuerzen: the timeout makes it a failure.
		assertEquals("error", new RechnerFunktionen().rechnen("-4", "9", "", "", "Wurzel"));
	}

	@Test
	public void kuerzen() throws Exception {
		assertEquals(ERGEBNIS + "3 / 4", berechnen("Kürzen", "6", "8"));
	}

	@Test
	public void erweitern() throws Exception {
		assertEquals(ERGEBNIS + "6 / 8", berechnen("Erweitern", "3", "4", "2"));
	}

	@Test
	public void kehrwert() throws Exception {
		assertEquals(ERGEBNIS + "4 / 3", berechnen("Kehrwert", "3", "4"));
	}

	@Test
	public void ganzeZahlOhneBruch() throws Exception {
		// 2 + 1/2 = 5/2; a unticked "Bruch" box hides nenner1 afterwards.
		assertEquals(ERGEBNIS + "5 / 2", berechnen("+", "2", null, "1", "2"));
		assertEquals("+-++++", sichtbar());
	}

	@Test
	public void dezimalEingabe() throws Exception {
		// A decimal comma is accepted: 1.5/2 + 1/1 = 0.75 + 1 = 7/4.
		assertEquals(ERGEBNIS + "7 / 4", berechnen("+", "1,5", "2", "1", "1"));
	}

	@Test
	public void letztesErgebnis() throws Exception {
		berechnen("+", "1", "2", "1", "3");
		// "ans" takes the previous result 5/6, so 5/6 + 1/6 = 1, and then 1/2 + 1 = 3/2 via
		// "answer".
		assertEquals(ERGEBNIS + "1", berechnen("+", "ans", "1", "1", "6"));
		assertEquals(ERGEBNIS + "3 / 2", berechnen("+", "1", "2", "answer", "1"));
	}

	@Test
	public void operatorFormtDasFenster() throws Exception {
		waehlen("Kehrwert");
		assertEquals("++--+-", sichtbar());
		SwingUtilities.invokeAndWait(() -> teil(JCheckBox.class, 0).setSelected(false));
		waehlen("≈");
		assertEquals("++----", sichtbar());
		assertTrue(teil(JCheckBox.class, 0).isSelected());
		waehlen("Erweitern");
		assertEquals("+++---", sichtbar());
	}

	@Test
	public void falscheEingabe() throws Exception {
		assertEquals(FEHLER, berechnen("+", "a", "2", "1", "3"));
		assertEquals(FEHLER, berechnen("+", "1", "2", "", "3"));
		// A zero denominator is reported as an input error.
		assertEquals(FEHLER, berechnen("+", "1", "0", "1", "3"));
	}

	@Test
	public void kuerzenMitNachkommastellen() {
		// Non-integer parts still reduce: 0.25 / 0.5 becomes 1 / 2.
		Bruch bruch = new Bruch(0.25, 0.5);
		bruch.kuerzen();
		assertEquals("1 / 2", bruch.ausgabe());
	}

	@Test
	public void ausgabeFormate() {
		// A denominator of 1 prints the numerator alone, and non-integer parts keep their
		// decimals.
		assertEquals("2.5", new Bruch(2.5, 1).ausgabe());
		assertEquals("1 / 2.5", new Bruch(1, 2.5).ausgabe());
		assertEquals("1.5 / 2", new Bruch(1.5, 2).ausgabe());
		assertEquals("1.5 / 2.5", new Bruch(1.5, 2.5).ausgabe());
	}

	@Test
	public void rechnenFehlerwege() {
		RechnerFunktionen rechner = new RechnerFunktionen();
		// Called directly, rechnen returns "error" for a zero denominator and for an unknown
		// operator instead of opening a dialog.
		assertEquals("error", rechner.rechnen("1", "2", "1", "0", "+"));
		assertEquals("error", rechner.rechnen("1", "2", "1", "3", "%"));
	}
}
