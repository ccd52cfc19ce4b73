// A saved Link payment detail of a generic type, shown with the icon the backend names.
package unnamed;

public interface Generic {
    Display getDisplay();

    interface Display {
        Icon getIcon();
    }

    interface Icon {
        String getDefaultUrl();
    }
}
