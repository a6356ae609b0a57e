package m3;

/**
 * A ktor engine class. The code only reads its nullable field {@code k}, in
 * SwitchingProvider id 1, which nothing creates.
 */
public class h_2 {

    public Object k;
}
