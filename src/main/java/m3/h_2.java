package m3;

/**
 * A ktor engine class under its compiled name that the notes could not identify. The code only
 * reads its nullable field {@code k}, in SwitchingProvider id 1, which nothing creates.
 */
public class h_2 {

    public Object k;
}
