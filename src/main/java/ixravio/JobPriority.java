/*
 * Three priority levels for jobs, declared as DEFAULT, VERY_LOW, HIGHEST.
 */
package ixravio;

public enum JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
