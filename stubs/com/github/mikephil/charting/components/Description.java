// Stand-in for MPAndroidChart's Description: only an enabled flag (never drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
