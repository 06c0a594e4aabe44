/*
 * Stand-in for ACM's acm.util.AppletMenuBar, written for hufs-karel from what its sources call.
 */
package acm.util;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/** The menu bar of a program's window. */
public class AppletMenuBar extends JMenuBar {
	/** Puts this menu bar on the window that holds the component. */
	public void installInFrame(Component component) {
		SwingUtilities.invokeLater(() -> {
			Window window = SwingUtilities.getWindowAncestor(component);
			if (window instanceof JFrame) {
				((JFrame) window).setJMenuBar(this);
				window.validate();
			}
		});
	}
}
