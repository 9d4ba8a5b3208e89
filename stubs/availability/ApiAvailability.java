// Compile-only stand-in for a library internal that TypedWrapper names: the services availability checker.
package availability;

public class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
}
