// Stand-in for MPAndroidChart's Legend: only an enabled flag (never drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
