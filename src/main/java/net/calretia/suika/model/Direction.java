/*
 * Four grid directions, one for each side of a cell.
 */
package net.calretia.suika.model;

public enum Direction {
	TOP,
	RIGHT,
	BOTTOM,
	LEFT;
}
