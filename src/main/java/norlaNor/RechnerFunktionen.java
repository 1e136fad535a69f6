package norlaNor;

public class RechnerFunktionen {
	
		/**
		 * Starts as 0 / 1, so "ans" before the first calculation inserts 0 and 1.
		 */
		Bruch bruch1, bruch2, ergebnis = new Bruch(0, 1);

		
		/**
		 * Compared with == against string literals below. This matches only because the GUI passes
		 * the combo box's own literal strings, which share the interned objects with these
		 * literals.
		 */
		String operator;
		double zaehler1, nenner1, zaehler2, nenner2;
		
		public String rechnen(String pZaehler1, String pNenner1, String pZaehler2, String pNenner2, String pOperator) {
			
			// Set the "operator" variable to the value of "pOperator"
			operator = pOperator;
			
			// Check if either of the numerators ("pZaehler1" or "pZaehler2") is "ans" or "answer"

			if (pZaehler1.equals("ans") || pZaehler1.equals("answer")) {
				// "ans" replaces both the numerator and the denominator with the last result, so
				// the typed denominator is ignored. String.valueOf of a double, e.g. "0.5", parses
				// back through the check below.
				pZaehler1 = String.valueOf(ergebnis.getZaehler());
				pNenner1 = String.valueOf(ergebnis.getNenner()); 
			}
			
			if (pZaehler2.equals("ans") || pZaehler2.equals("answer")) {
				pZaehler2 = String.valueOf(ergebnis.getZaehler());
				pNenner2 = String.valueOf(ergebnis.getNenner());
			}
			
			// Check if "pZaehler1" and "pNenner1" are numeric values.
			// If so, perform further operations based on the above conditions.
			if ((isNumeric(pZaehler1.replace(',', '.')) && isNumeric(pNenner1.replace(',', '.')) && 
					(isNumeric(pZaehler2.replace(',', '.')) && isNumeric(pNenner2.replace(',', '.')) 
					|| operator == "^2" || operator == "Wurzel" || operator == "Kürzen"
					|| operator == "Kehrwert" || operator == "≈"))) {
				
				// Convert "pZaehler1" and "pNenner1" to double values and create the first fraction.
				zaehler1 = Double.parseDouble(pZaehler1.replace(',', '.'));
				// Commas are turned into dots because Double.parseDouble accepts only '.'. The
				// second pair must be numeric unless the operator uses one fraction only;
				// "Erweitern" is not in that group, so its hidden denominator must hold "1".
				nenner1 = Double.parseDouble(pNenner1.replace(',', '.'));
				
				if (nenner1 == 0) return "error";
				
				// Create the first fraction (bruch1) with the calculated values.
				bruch1 = new Bruch(zaehler1, nenner1);
				
				// If numeric, convert "pZaehler2" and "pNenner2" to double values and create the second fraction.
				if(isNumeric(pZaehler2.replace(',', '.')) && isNumeric(pNenner2.replace(',', '.'))) {
				// When the second pair is not numeric, zaehler2, nenner2 and bruch2 keep their
				// values from the previous call; only one-fraction operators reach this point
				// then, and they don't read them.
				zaehler2 = Double.parseDouble(pZaehler2.replace(',', '.'));
				nenner2 = Double.parseDouble(pNenner2.replace(',', '.'));

				if (nenner2 == 0) return "error";

				// Create the second fraction (bruch2) with the calculated values.
				bruch2 = new Bruch(zaehler2, nenner2);
				}


				// The following if statements access the function to handle the selected operation based on the "operator" variable
				if (operator == "Kürzen") {
					// Call the "kuerzen" function to simplify the fraction
					bruch1.kuerzen();
					
					// Create a new fraction using the simplified values
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					// Return the result as a string
					return ergebnis.ausgabe();
					
				// These conditions handle different mathematical operations (Kehrwert, Erweitern, Wurzel, Quadrat, Multiplikation, Division, Addition, Subtraktion)
				} else if (operator == "Kehrwert") { bruch1.kehrwert();
					// Tested after the swap but before ergebnis is assigned, so a failed
					// reciprocal leaves the previous "ans" value unchanged.
					if (zaehler1 == 0) return "error";
				
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					return ergebnis.ausgabe();
					
				} else if (operator == "Erweitern") {

					// The second numerator is the factor; the second denominator is parsed but not
					// used.
					bruch1.erweitern(zaehler2);
					
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					return ergebnis.ausgabe();
					
				} else if (operator == "Wurzel") {
				
					if (zaehler1 < 0 || nenner1 < 0) return "error";

					bruch1.quadratWurzel();
					
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					ergebnis.kuerzen();
					
					return ergebnis.ausgabe();
					
				} else if (operator == "^2") {
					
					bruch1.quadrieren();
					
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					ergebnis.kuerzen();
					
					return ergebnis.ausgabe();
					
				} else if (operator == "*") {
					
					bruch1.kuerzen();
					
					bruch2.kuerzen();
					
					ergebnis = new Bruch(
							bruch1.getZaehler() * bruch2.getZaehler(),
							bruch1.getNenner() * bruch2.getNenner()
							);
					
					ergebnis.kuerzen();
					
					return ergebnis.ausgabe();
					
				} else if (operator == "/") {
					
					// A zero second numerator would become the result's denominator after
					// cross-multiplying.
					if (zaehler2 == 0) return "error";

					bruch1.kuerzen();
					
					bruch2.kuerzen();
					
					ergebnis = new Bruch(
							bruch1.getZaehler() * bruch2.getNenner(),
							bruch1.getNenner() * bruch2.getZaehler()
							);
					ergebnis.kuerzen();
					return ergebnis.ausgabe();	
					
				} else if (operator == "+") {
					
					bruch1.kuerzen();
					
					bruch2.kuerzen();
					
					// Cross-multiplication: a/b + c/d = (a·d + b·c) / (b·d). Example: 1/2 + 1/3 =
					// (3 + 2) / 6 = 5/6. Both operands are reduced first to keep the products
					// small.
					ergebnis = new Bruch(
							bruch2.getNenner() * bruch1.getZaehler() +
							bruch1.getNenner() * bruch2.getZaehler(),
							bruch2.getNenner() * bruch1.getNenner()
							);
					
					ergebnis.kuerzen();
					
					return ergebnis.ausgabe();	
					
				} else if (operator == "≈") {
					
					ergebnis = new Bruch(bruch1.getZaehler(), bruch1.getNenner());
					
					ergebnis.kuerzen();
					
					// Returns the decimal value, while ergebnis keeps the reduced fraction, so
					// "ans" afterwards inserts the fraction.
					return ergebnis.ausrechnen();
					
				} else if (operator == "-") {
					
					bruch1.kuerzen();
					
					bruch2.kuerzen();
					
					ergebnis = new Bruch(
							bruch2.getNenner() * bruch1.getZaehler() -
							bruch1.getNenner() * bruch2.getZaehler(),
							bruch2.getNenner() * bruch1.getNenner()
							);
					
					ergebnis.kuerzen();
					
					return ergebnis.ausgabe();		
					
				} else {
					
					return "error";
					
				}
			// If "pZaehler1" or "pNenner1" are not numeric, return "error"
			} else {
				
				// This exact literal is returned because the GUI compares the result with "error"
				// by reference.
				return "error";
				
			}
		}
		

		// A function used to check if the string (text) can be parsed as a number
public boolean isNumeric(String text) {
			
			// First check if the string is not "null", if not and try to parse it as a double. 
			if(text == null) return false;
			
			// Accepts whatever Double.parseDouble accepts, including surrounding whitespace, "NaN"
			// and "Infinity"; an empty string throws and gives false. The null check is needed
			// because parseDouble throws NullPointerException on null, which is not caught here.
			try {
// If parsing is successful, it means the string is numeric.
// Otherwise, catch a "NumberFormatException", indicating it is not a valid number, and return "false".
				Double.parseDouble(text);
			} catch (NumberFormatException nfe) {
// If the string is identified as a number, the main function of "rechnen" continues. 
// If it is not numeric, it will stop and return the string "error".
				return false;
			}
			
			return true;
						
		}
				
}

// The "rechnen" function of the "RechnerFunktionen" class processes any kind of calculation and returns the result as a string.
// When this function returns "error" the user is notified that there is an error, and "Please check your input".
// Otherwise the result of the calculation is displayed.
