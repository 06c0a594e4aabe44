/*
 * Stand-in for Stanford's Karel library (stanford.karel.KarelErrorDialog), written for hufs-karel
 * from what its sources call: a modal dialog with an error's message over the program's window.
 */
package stanford.karel;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class KarelErrorDialog {
	public KarelErrorDialog(KarelProgram program) {
		this.program = program;
	}

	/** Shows the message and returns when the dialog is closed; called from the program's thread. */
	public void error(String message) {
		Runnable show = () -> JOptionPane.showMessageDialog(program.frame, message, "Error",
				JOptionPane.ERROR_MESSAGE);
		try {
			SwingUtilities.invokeAndWait(show);
		} catch (InterruptedException | InvocationTargetException ex) {
			throw new IllegalStateException(ex);
		}
	}

	private final KarelProgram program;
}
