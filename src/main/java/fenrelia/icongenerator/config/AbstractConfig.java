package fenrelia.icongenerator.config;

/**
 * Plain stand-in for the launcher's icon settings: the launcher hands them in, and the theme
 * only passes them on.
 */
public abstract class AbstractConfig {
}
