// Stand-in for AndEngine GLES1 (no registry serves it): only what this project calls; it draws nothing.
package org.anddev.andengine.sensor.orientation;

public interface IOrientationListener {
}
