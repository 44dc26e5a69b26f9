/**
 * The members that Ticker calls; nothing implements it yet.
 */
interface Animation {
    void init(Attachable owner, PositionedPainter target);

    void reset();

    boolean update();

    void dispose();

    void setTarget(PositionedPainter target);
}
