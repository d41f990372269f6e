/*
 * Checked IOException subtype that adds no state beyond an optional message.
 */
package dortavio.deutschland.ait.eu.novelanalpha.jzlib;

import java.io.IOException;

public class ZStreamException extends IOException {

	public ZStreamException() {
		super();
	}

	public ZStreamException(String s) {
		super(s);
	}
}
