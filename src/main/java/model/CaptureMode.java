package model;

/** Why a type was captured. */
public interface CaptureMode {
}
