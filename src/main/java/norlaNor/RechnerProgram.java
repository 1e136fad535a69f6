package norlaNor;

// The "RechnerProgram" class serves as the main program class.
//	Inside the "main" method, we instantiate an object of the "RechnerGui" class, which is responsible for initializing and displaying the GUI. 
// This allows the user to interact with the calculator application.

public class RechnerProgram {
	// The program's entry point, the "main" method, creates an instance of the GUI and makes it visible.
	public static void main(String[] args) {
		// Create an instance of the "RechnerGui" class, which initializes the GUI.
		new RechnerGui();
		// This line doesn't need an explicit variable assignment since we're not using the object afterward.
	}
}

// The "RechnerFunktionen" class is used through an object in the class "RechnerGui".
// The calculation results of the "RechnerFunktionen" functions are integrated into our GUI frame. 
// The object "rechnerFunktionen1" is used to access the functions from the class "RechnerFunktionen".
