/*
 * Holds an LCDV base code and its attribute strings through plain getters and setters.
 */
package fr.cynenex.scanmycar.model.lcdv;

import java.util.ArrayList;
import java.util.List;

public class LcdvInfo {
	private String lcdvBase;

	/**
	 * Empty list until setAttributs swaps it, so getAttributs starts non-null.
	 */
	private List<String> attributs = new ArrayList<String>();
	
	public List<String> getAttributs() {
		return attributs;
	}

	public String getLcdvBase() {
		return lcdvBase;
	}

	public void setAttributs(List<String> attributs) {
		this.attributs = attributs;
	}

	public void setLcdvBase(String lcdvBase) {
		this.lcdvBase = lcdvBase;
	}

}
