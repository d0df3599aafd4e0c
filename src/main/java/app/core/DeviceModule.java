/*
 * Abstract InstanceSource with a mutable component that provides DeviceInfo.
 */
package app.core;

public abstract class DeviceModule implements InstanceSource {
    public DeviceComponent component;

    public interface DeviceComponent {
        DeviceInfo provideDevice();
    }
}
