package norlaNor;

/**
 * Holds numerator and denominator as doubles, so decimal inputs such as 0.5 can be stored and then
 * turned into whole numbers by kuerzen.
 */
public class Bruch {
	
	double zaehler;
	double nenner;
	

	public Bruch(double pZaehler, double pNenner) {
		this.zaehler = pZaehler;
		this.nenner = pNenner;
	}
	
// Denotes a function to expand the fraction based on the provided factor
public void erweitern(double pFaktor) {
		this.zaehler *= pFaktor;
		this.nenner *= pFaktor;
	}
	
// This function demonstrates how to "kürzen" or reduce a fraction to its simplest form.
	public void kuerzen() {
		
		
		// Both parts are scaled by ten to the larger decimal count so that Euclid below works on
		// whole numbers. Example: 0.5 / 1.25 has counts 1 and 2, is scaled by 100 to 50 / 125, and
		// reduces by 25 to 2 / 5.
		int nZaehler = nachkommastellen(this.zaehler);
		int nNenner = nachkommastellen(this.nenner);
		
		if(nZaehler > nNenner) {
			this.zaehler *= Math.pow(10, nZaehler);
			this.nenner *= Math.pow(10, nZaehler);
		} else {
			this.zaehler *= Math.pow(10, nNenner);
			this.nenner *= Math.pow(10, nNenner);
		}
		
		double a = this.zaehler;
		double b = this.nenner;
		
// It begins by initializing a and b as "zaehler" (numerator) and "nenner" (denominator) respectively,
// and uses Euclid's algorithm to calculate the Greatest Common Divisor (GCD).
		
		while(b != 0) {
			// With a zero numerator the loop ends with a equal to the denominator, so 0 / 4
			// becomes 0 / 1.
			double r = a % b;
			a = b;
			b = r;
			
		}
// Finally, it updates "zaehler" and "nenner" by dividing them by the GCD,
// effectively simplifying the fraction.
		this.zaehler = this.zaehler / a;
		this.nenner = this.nenner / a;	
	}

// This function denotes a squaring operation on the fraction.
	public void quadrieren() {
		this.zaehler *= this.zaehler;
		this.nenner *= this.nenner;
	}

// Function to invert the fraction (swapping numerator and denominator)
	public void kehrwert() {
// Create a temprary variable, so it does not overwrite the value of "this.zaehler"
		double temp = this.zaehler;
		// A zero numerator becomes a zero denominator here; the caller checks for this after the
		// swap.
		this.zaehler = this.nenner;
		this.nenner = temp;
	}

	/**
	 * Taking each root separately equals the root of the quotient only for non-negative parts;
	 * callers reject negative input first.
	 */
	public void quadratWurzel() {
		this.zaehler = Math.sqrt(this.zaehler);
		this.nenner = Math.sqrt(this.nenner);
	}

public String ausgabe() {
		if (this.nenner == 1) {
			
			// A whole-valued double is cast to long so it prints "4" instead of "4.0"; 4.0 / 3.0
			// prints as "4 / 3".
			if(this.zaehler % 1 == 0) {
				long i = (long)this.zaehler;
				return String.valueOf(i);
			} else {
				return String.valueOf(this.zaehler);
			}
			
		} else {
// Chekc if both "zaehler" and "nenner" are integers to determine output format
			if (this.zaehler % 1 == 0 && this.nenner % 1 == 0) {
// When both values are integers, this section converts "zaehler" to an int variable "i",
// and "nenner" to an int variable "j". The function returns "i + " / " + j". 
// For example if "i" is 4 and "j" is 3, it will return "4 / 3".
				long i = (long)this.zaehler;
				long j = (long)this.nenner;
			
				return String.valueOf(i) + " / " + String.valueOf(j);
// This else statement handles cases where either "zaehler" or "nenner" is not an integer.
			} else if (this.zaehler % 1 == 0) {
				long i = (long)this.zaehler;
				return String.valueOf(i) + " / " + String.valueOf(this.nenner);
			} else if (this.nenner % 1 == 0) {
				long j = (long)this.nenner;
				return String.valueOf(this.zaehler) + " / " + String.valueOf(j);
			} else {
				return String.valueOf(this.zaehler) + " / " + String.valueOf(this.nenner);
			}
		}
	}

	public String ausrechnen() {
		double result = this.zaehler / this.nenner;
		// A whole quotient is printed without ".0", so 6 / 3 gives "2".
		if (result % 1 == 0) {
			return String.valueOf((long)result);
		} else {
			return String.valueOf(result);
		}
		
	}

public int nachkommastellen(double d) {
// This function takes a double value as input and returns the number of decimal places in it.
	
// It converts the input double value to a string,
// Then, it finds the position of the decimal point (".") and extracts the substring that follows it
// Finally, it calculates and returns the length of that substring,
// which represents the number of decimal places.
	String s = Double.toString(d);
	// Double.toString always writes a '.', so an integer such as 3.0 counts as one decimal place;
	// kuerzen then only scales it by 10.
	s = s.substring(s.indexOf(".") + 1);
	return s.length();
	
}
	
public double getZaehler() {
	return this.zaehler;
}
	
public double getNenner() {
	return this.nenner;
}
	

}
