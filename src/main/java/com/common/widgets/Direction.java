/*
 * The four directions the joystick view reports to its listener.
 */
package com.common.widgets;

public enum Direction {
    Left, Right, Up, Down
}
