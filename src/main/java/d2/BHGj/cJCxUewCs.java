package d2.BHGj;

/**
 * String pool read by MixListObserver: the expression text of a null-check message.
 */
public class cJCxUewCs {
   public static String YFnyinEsMnDGCGh = "getBeatHolder(...)";
}
