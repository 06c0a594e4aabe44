/*
 * Stand-in for Stanford's Karel library (stanford.karel.KarelWorld), written for hufs-karel from
 * what its sources call: the grid of corners with walls, beepers and colours, the robots on it,
 * its picture, its world file and the speed of its animation.
 */
package stanford.karel;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JSlider;

public abstract class KarelWorld extends JComponent {
	public KarelWorld() {
		setFocusable(true);
		setDimension(10, 10);
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	public void add(Karel karel) {
		karel.world = this;
		karels.add(karel);
		updateCorner(karel.location);
	}

	public void remove(Karel karel) {
		if (karels.remove(karel)) {
			karel.world = null;
			updateCorner(karel.location);
		}
	}

	public int getKarelCount() {
		return karels.size();
	}

	public Karel getKarel(int i) {
		return karels.get(i);
	}

	public Karel getKarelOnSquare(int x, int y) {
		for (Karel karel : karels) {
			if (karel.location.x == x && karel.location.y == y)
				return karel;
		}
		return null;
	}

	public Color getCornerColor(Point pt) {
		return colors[pt.x][pt.y];
	}

	void setCornerColor(Point pt, Color color) {
		colors[pt.x][pt.y] = color;
	}

	public int getBeepersOnCorner(Point pt) {
		return beepers[pt.x][pt.y];
	}

	void setBeepersOnCorner(Point pt, int nBeepers) {
		beepers[pt.x][pt.y] = nBeepers;
	}

	// 코너 pt에서 dir 방향에 벽이나 월드의 끝이 있는지 알려준다.
	boolean isBlocked(Point pt, int dir) {
		switch (dir) {
		case Karel.NORTH:
			return pt.y >= rows || northWalls[pt.x][pt.y];
		case Karel.EAST:
			return pt.x >= columns || eastWalls[pt.x][pt.y];
		case Karel.SOUTH:
			return pt.y <= 1 || northWalls[pt.x][pt.y - 1];
		default:
			return pt.x <= 1 || eastWalls[pt.x - 1][pt.y];
		}
	}

	/** Repaints the world, which holds that corner, while the repaint flag is on. */
	public void updateCorner(Point pt) {
		if (repaintFlag)
			repaint();
	}

	public void setRepaintFlag(boolean flag) {
		repaintFlag = flag;
	}

	/** Shows the last step and waits: a second at speed 0.0, none at 1.0. */
	public void trace() {
		repaint();
		try {
			Thread.sleep((long) (1000 * (1.0 - Math.min(1.0, monitor.getSpeed()))));
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	Monitor getMonitor() {
		return monitor;
	}

	public int getSquareSize() {
		return Math.max(1, Math.min((getWidth() - 2 * MARGIN) / columns, (getHeight() - 2 * MARGIN) / rows));
	}

	@Override
	protected void paintComponent(Graphics g) {
		int size = getSquareSize();
		int left = (getWidth() - size * columns) / 2;
		int top = (getHeight() - size * rows) / 2;
		for (int x = 1; x <= columns; x++) {
			for (int y = 1; y <= rows; y++)
				drawCorner(g, left + (x - 1) * size, top + (rows - y) * size, new Point(x, y));
		}
		g.setColor(Color.BLACK);
		for (int x = 1; x <= columns; x++) {
			for (int y = 1; y <= rows; y++) {
				int px = left + (x - 1) * size;
				int py = top + (rows - y) * size;
				if (northWalls[x][y] || y == rows)
					g.fillRect(px - 1, py - 1, size + 3, 3);
				if (eastWalls[x][y] || x == columns)
					g.fillRect(px + size - 1, py - 1, 3, size + 3);
				if (y == 1)
					g.fillRect(px - 1, py + size - 1, size + 3, 3);
				if (x == 1)
					g.fillRect(px - 1, py - 1, 3, size + 3);
			}
		}
	}

	/** Draws the corner whose square has its top left at (x, y). */
	public abstract void drawCorner(Graphics g, int x, int y, Point pt);

	/** Draws the small cross of an empty corner centred at (cx, cy). */
	protected void drawCornerMarker(Graphics g, int cx, int cy) {
		g.setColor(Color.GRAY);
		g.drawLine(cx - 2, cy, cx + 2, cy);
		g.drawLine(cx, cy - 2, cx, cy + 2);
	}

	/** Draws a beeper centred at (cx, cy) with its count, or with none when nBeepers is -3. */
	protected void drawBeeperForStyle(Graphics g, int cx, int cy, int size, int nBeepers, int style) {
		int r = size * 3 / 10;
		Polygon diamond = new Polygon(new int[] { cx, cx + r, cx, cx - r }, new int[] { cy - r, cy, cy + r, cy }, 4);
		g.setColor(Color.LIGHT_GRAY);
		g.fillPolygon(diamond);
		g.setColor(Color.BLACK);
		g.drawPolygon(diamond);
		if (nBeepers != -3) {
			String label = (nBeepers == INFINITE) ? "INF" : Integer.toString(nBeepers);
			FontMetrics fm = g.getFontMetrics();
			g.drawString(label, cx - fm.stringWidth(label) / 2, cy + fm.getAscent() / 2 - 1);
		}
	}

	/**
	 * Reads a world file, one entry a line: Dimension: (cols, rows), Wall: (x, y) dir,
	 * Beeper: (x, y) n, Color: (x, y) NAME, Karel: (x, y) dir, BeeperBag: n and Speed: s.
	 */
	public void load(File file) throws IOException {
		for (String line : Files.readAllLines(file.toPath())) {
			Matcher m = ENTRY.matcher(line.trim());
			if (!m.matches())
				continue;
			String arg = m.group(4);
			Point pt = (m.group(2) == null) ? null
					: new Point(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
			Karel karel = karels.isEmpty() ? null : karels.get(0);
			switch (m.group(1).toLowerCase()) {
			case "dimension":
				setDimension(pt.x, pt.y);
				break;
			case "wall":
				int dir = direction(arg);
				Point to = new Point(pt.x + Math.min(0, Karel.DX[dir]), pt.y + Math.min(0, Karel.DY[dir]));
				(Karel.DX[dir] == 0 ? northWalls : eastWalls)[to.x][to.y] = true;
				break;
			case "beeper":
				beepers[pt.x][pt.y] = count(arg);
				break;
			case "color":
				try {
					colors[pt.x][pt.y] = (Color) Color.class.getField(arg).get(null);
				} catch (ReflectiveOperationException ex) {
					throw new IOException("unknown color: " + arg);
				}
				break;
			case "karel":
				if (karel != null) {
					karel.setLocation(pt);
					karel.setDirection(direction(arg));
				}
				break;
			case "beeperbag":
				if (karel != null)
					karel.beepers = count(arg);
				break;
			case "speed":
				monitor.setSpeed(Double.parseDouble(arg));
				break;
			}
		}
		repaint();
	}

	private void setDimension(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
		northWalls = new boolean[columns + 2][rows + 2];
		eastWalls = new boolean[columns + 2][rows + 2];
		beepers = new int[columns + 2][rows + 2];
		colors = new Color[columns + 2][rows + 2];
	}

	private static int direction(String name) {
		return List.of("north", "east", "south", "west").indexOf(name.toLowerCase());
	}

	private static int count(String n) {
		return n.equalsIgnoreCase("INFINITE") ? INFINITE : Integer.parseInt(n);
	}

	/** The speed slider: 0.0 slowest to 1.0 fastest; a speed below 0 means no animation. */
	static class Monitor extends JSlider {
		Monitor() {
			super(0, 100, 50);
			addChangeListener(e -> speed = getValue() / 100.0);
		}

		double getSpeed() {
			return speed;
		}

		void setSpeed(double speed) {
			this.speed = speed;
			if (speed >= 0)
				setValue((int) Math.round(speed * 100));
		}

		private double speed = 0.5;
	}

	static final int INFINITE = 99999999;
	private static final int MARGIN = 10;
	private static final Pattern ENTRY = Pattern
			.compile("(\\w+)\\s*:\\s*(?:\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\))?\\s*(\\S*).*");

	private final List<Karel> karels = new CopyOnWriteArrayList<>();
	private final Monitor monitor = new Monitor();
	private int columns, rows;
	private boolean[][] northWalls, eastWalls;
	private int[][] beepers;
	private Color[][] colors;
	private boolean repaintFlag = false;
}
