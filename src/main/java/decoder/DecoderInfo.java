package decoder;

/** Describes a decoder. */
public interface DecoderInfo {
}
