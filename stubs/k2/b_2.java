// Stand-in for the ad SDK's initialization status.
package k2;

public class b_2 {
}
