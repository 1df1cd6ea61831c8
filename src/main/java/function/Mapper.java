package function;

/** Maps an input to an output. */
public interface Mapper {
    /**
     * In the test, a mapper that appends ! turns hi into hi!.
     */
    Object transform(Object input);
}
