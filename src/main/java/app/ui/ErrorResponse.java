package app.ui;

/**
 * Maps a response's Error object and its DisplayMessage string.
 */
public final class ErrorResponse {
    @JsonKey(name = "Error")
    public ErrorInfo error;
    @JsonKey(name = "DisplayMessage")
    public String displayMessage;
}
