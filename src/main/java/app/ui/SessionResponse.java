/*
 * Holds a session reply with an id, a token, an error block and a display card, bound to the
 * annotated JSON keys.
 */
package app.ui;

public final class SessionResponse
{

	@SerializedName("SessionID")
    public long sessionId;
	@SerializedName("Token")
    public String token;
	@SerializedName("Error")
    public ErrorInfo error;
	@SerializedName("DisplayCard")
	public DisplayCard displayCard;

    public SessionResponse()
    {
    }
}
