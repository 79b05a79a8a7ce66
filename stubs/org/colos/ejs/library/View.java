// Stand-in for the simulation library, written from the view's calls: what a simulation's view does for the library.
package org.colos.ejs.library;

public interface View {
	void read();

	void read(String variable);

	void propagateValues();

	void blockVariable(String variable);

	void reset();
}
