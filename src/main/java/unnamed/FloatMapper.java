package unnamed;

/** Maps a float (a scroll delta) to the amount consumed. */
public interface FloatMapper {
    float apply(float f);
}
