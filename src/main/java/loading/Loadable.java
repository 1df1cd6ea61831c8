package loading;

/** Something a loader can load. */
public interface Loadable {
}
