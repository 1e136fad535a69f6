package norlaNor;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * All components are placed by absolute coordinates within a fixed 267 × 253 window.
 */
public class RechnerGui extends JFrame {
	
		// Get the code from RechnerFunktionen.
		private RechnerFunktionen rechnerFunktionen1 = new RechnerFunktionen();
		
		// Define a JButton, four JTextFields, a JLabel, a JComboBox (Operator ComboBox) and two JCheckBoxes to represent the components of the GUI of the application.
		private JButton buttonRechnen = new JButton();
		private JTextField zaehler1 = new JTextField();
		private JTextField nenner1 = new JTextField();
		private JTextField zaehler2 = new JTextField();
		private JTextField nenner2 = new JTextField();
		private JLabel labelTop = new JLabel();
		private JComboBox<String> operator = new JComboBox<String>();
		private DefaultComboBoxModel<String> operatorModel = new DefaultComboBoxModel<String>();
		
		private JCheckBox cbBruch1 = new JCheckBox();
		private JCheckBox cbBruch2 = new JCheckBox();
		
public RechnerGui() {
			
// Determine the dimensions of the GUI window and its position, to display the window in the center of the screen.
// This sets the window size to the specified "width" and "height", then it gets the dimensions of the screen and calculates
// the position to center the window and finally sets the window's location on the screen.
			
			setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        	int frameWidth = 267; 	// Window width
        	int frameHeight = 253;	// Window height
        	setSize(frameWidth, frameHeight);
        	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        	// Example: on a 1920 × 1080 screen, x = (1920 − 267) / 2 = 826 and y = (1080 − 253) /
        	// 2 = 413.
        	int x = (screenSize.width - getSize().width) / 2;
        	int y = (screenSize.height - getSize().height) / 2;
        	setLocation(x, y);
			
        	// Window-Title.
			setTitle("Kims Rechner");
			// The layout is null and the bounds are fixed, so resizing would not move the
			// components.
			setResizable(false);
			Container cp = getContentPane();
			cp.setLayout(null);
			
			buttonRechnen.setBounds(3, 170, 255, 49);
			buttonRechnen.setText("Berechnen");
			buttonRechnen.setMargin(new Insets(2, 2, 2, 2));
			buttonRechnen.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) { buttonRechnen_ActionPerformed(evt); } });
			cp.add(buttonRechnen);
			
			zaehler1.setBounds(3, 60, 80, 35);

			cp.add(zaehler1);
			
			nenner1.setBounds(3, 100, 80, 35);
			
			cp.add(nenner1);
			
			zaehler2.setBounds(177, 60, 80, 35);

			cp.add(zaehler2);

			nenner2.setBounds(177, 100, 80, 35);
			
			cp.add(nenner2);
			
			labelTop.setBounds(0, 0, 280, 52);
			labelTop.setText("Kims Rechner");
			labelTop.setHorizontalAlignment(SwingConstants.CENTER);
			cp.add(labelTop);
			
			// Assign "operatorModel" to the ComboBox "operator", which defines the content of the ComboBox (added below) 
			operator.setModel(operatorModel);
			operator.setBounds(90, 85, 80, 35);
			
			// Content added to the ComboBox "operator" (to the "operatorModel")
			operatorModel.addElement("+");
			// These strings must stay identical to the literals in RechnerFunktionen.rechnen,
			// which compares them by reference.
			operatorModel.addElement("-");
			operatorModel.addElement("*");
			operatorModel.addElement("/");
			operatorModel.addElement("^2");
			operatorModel.addElement("≈");
			operatorModel.addElement("Wurzel");
			operatorModel.addElement("Kürzen");
			operatorModel.addElement("Erweitern");
			operatorModel.addElement("Kehrwert");
			
			// Ten rows show all ten operators without a scroll bar.
			operator.setMaximumRowCount(10);
			
			cp.add(operator);
			
			cbBruch1.setBounds(3, 140, 80, 20);
			cbBruch1.setOpaque(false);
			cbBruch1.setText("Bruch");
			cp.add(cbBruch1);
			
			cbBruch2.setBounds(177, 140, 80, 20);
			cbBruch2.setOpaque(false);
			cbBruch2.setText("Bruch");
			cp.add(cbBruch2);
			
			operator.addActionListener(new ActionListener() {
		            public void actionPerformed (ActionEvent event) {
		                
		                JComboBox operator = (JComboBox) event.getSource();
		                
		                Object selected = operator.getSelectedItem();
		                
		                // Operators that use one fraction hide the whole second operand; rechnen
		                // does not require it to be numeric for them.
		                if (selected.toString().equals("≈") || 
		                		selected.toString().equals("Kehrwert") || 
		                		selected.toString().equals("Wurzel") || 
		                		selected.toString().equals("^2") || 
		                		selected.toString().equals("Kürzen")) {
		                	
		                	zaehler2.setVisible(false);
		                	nenner2.setVisible(false);
		                	cbBruch2.setVisible(false);
			                cbBruch1.setVisible(true);
		                	
		                } else if (selected.toString().equals("Erweitern")) {
		                	
		                	// Deselecting fires the cbBruch2 listener only if the state actually
		                	// changes; it then hides nenner2 and writes "1" into it, so
		                	// "Erweitern" passes the numeric check with just the factor field
		                	// shown.
		                	cbBruch2.setSelected(false);
			                	zaehler2.setVisible(true);
			                	cbBruch2.setVisible(false);
		                	
		                } else {
		                	zaehler2.setVisible(true);
		                	cbBruch2.setSelected(false);
		                	cbBruch2.setVisible(true);
		                	cbBruch1.setVisible(true);
		                }
		                		
		              // These operators always need the full first fraction, so the checkbox is
		              // forced on and hidden so the user cannot turn it off.
		              if (selected.toString().equals("≈") || selected.toString().equals("Kürzen") ||
		            		  selected.toString().equals("Erweitern")) {
		            	  
		            	cbBruch1.setSelected(true);
		            	cbBruch1.setVisible(false);
		            	  
		              }   
		                
		            }
		        });
			
			// Unchecking turns the first operand into a whole number: the denominator is hidden
			// and set to "1", and the numerator moves down to sit level with the operator box.
			cbBruch1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                int state = itemEvent.getStateChange();
                
                if (state == ItemEvent.SELECTED) {
                	
                	nenner1.setVisible(true);
                	zaehler1.setBounds(3, 60, 80, 35);
                } else {
                	nenner1.setVisible(false);
                	// The "1" stays in the field when the box is checked again; the user
                	// overwrites it.
                	nenner1.setText("1");
                	zaehler1.setBounds(3, 85, 80, 35);
                }
               

            }
        });
			
			// Same behaviour as cbBruch1 for the second operand.
			cbBruch2.addItemListener(new ItemListener() {
	            public void itemStateChanged(ItemEvent itemEvent) {
	                int state = itemEvent.getStateChange();
	                
	                if (state == ItemEvent.SELECTED) {
	                    
	                	nenner2.setVisible(true);
	                	zaehler2.setBounds(177, 60, 80, 35);
	                } else {
	                	nenner2.setVisible(false);
	                	nenner2.setText("1");
	                	zaehler2.setBounds(177, 85, 80, 35);
	                }

	            }
	        });
			
			// Runs after the listeners are registered, so the SELECTED events reach them; the
			// boxes start unchecked, so the state really changes.
			cbBruch1.setSelected(true);
			cbBruch2.setSelected(true);
			
		// Called last so the frame appears only after all components and listeners are in place.
		setVisible(true); 
	}
	// This subroutine describes what happens when the "buttonRechnen" button is clicked. 
	// To do this, we transfer the input values, which the user entered in the 
	// "zaehler1", "nenner1", "zaehler2", "nenner2" textfields and in the "operator" combobox. 
	// We store them as strings.
	// The "String.valueof" function turns our operator ComboBox into a string.
	// After that these strings are passed to the "rechnen" function in the "rechnerFunktionen" class.
	// This function will calculate and return a string, which is displayed to the user depending on the result.

	public void buttonRechnen_ActionPerformed(ActionEvent evt) {
		
	// String.valueOf returns the selected String itself, which keeps the reference comparisons in
	// rechnen working.
	String ergebnis = rechnerFunktionen1.rechnen(zaehler1.getText(), nenner1.getText(), 
			zaehler2.getText(), nenner2.getText(), 
			String.valueOf(operator.getSelectedItem()));
	
		// If the "rechnen" function returns "error", we Display an error message. 
		// Otherwise, the result of the calculation is displayed.

		if (ergebnis == "error") {
		// The == test relies on rechnen returning the literal "error" object; any other string is
		// shown as a result.
		JOptionPane.showMessageDialog(RechnerGui.this, "Leider ist ein Fehler aufgetreten.  Bitte überprüfe Deine Eingabe.",
					"Fehler", JOptionPane.ERROR_MESSAGE);
		} else {
			
		JOptionPane.showMessageDialog(RechnerGui.this, "Dein Ergebnis ist: " + ergebnis, "Ergebnis", 
					JOptionPane.INFORMATION_MESSAGE);
		}
				
}

}
