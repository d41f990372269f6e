/*
 * Draws a round selector of four numbered wedge segments around a central circle and lets the user
 * pick one by touch. The active segment is held as a float index, so the enlarged active wedge can
 * sit between two segments while SegmentialViewAnimator moves it. onDraw rebuilds every path from
 * the current width, height and that index. A tap finds the first segment whose path bounds
 * contain it, tells the listener and asks the animator to move there. The animator then calls
 * setActiveSegment(float) on each frame, which redraws the view. Colours, text size and segment
 * angles are read once from styled attributes in init.
 */
package dortavio.deutschland.ait.eu.novelanalpha.ui.segmentialView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class SegmentalView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Pixels added to the main circle radius to get the shadow circle drawn behind it, so a 100 px
     * wide view gives radii of 21 and 27.
     */
    private static final int MAIN_CIRCLE_SHADOW_RADIUS_OFFSET = 6;

    /**
     * The radius multipliers are fractions of the view width, so a 200 px wide view gets a main
     * circle of radius 42 px, an overlay of 38 px and an active wedge reaching 100 px.
     */
    private static final float MAIN_CIRCLE_RADIUS_MULTIPLIER = 0.21f;
    private static final float SIMPLE_SEGMENT_CENTER_CIRCLE_RADIUS_MULTIPLIER = 0.39f;
    private static final float SIMPLE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER = 0.47f;
    private static final float ACTIVE_SEGMENT_OVERLAY_CIRCLE_RADIUS_MULTIPLIER = 0.19f;

    private static final float ACTIVE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER = 0.5f;
    /**
     * The active wedge is widened by this many margins on each side, so a margin of 10 degrees
     * makes it start 14 degrees early and sweep segmentDegree plus 28.
     */
    private static final float ACTIVE_SEGMENT_SCALE_FACTOR = 1.4f;

    /**
     * Receives the zero-based index of the picked segment, either from a tap or from
     * setActiveSegment(int, true, ...).
     */
    public interface OnSegmentSelectedListener{
        void onSegmentSelected(int segment);
    }

    private Paint mCirclePaint;
    private Paint mCircleShadowPaint;

    private RectF simpleSegmentOval;
    private RectF simpleSegmentCenterOval = new RectF();
    private Paint mSegmentPaint;
    /**
     * Holds one reusable path per segment; each draw rebuilds them and onTouchEvent hit-tests
     * against them, so touches match the last drawn layout.
     */
    private Path[] paths;

    /**
     * Float index of the active segment: whole numbers are segments, and fractions are animation
     * frames between two segments.
     */
    private float activeSegment = 0f;

    private RectF segmentRect = new RectF();
    private Path segmentPath = new Path();
    private Paint mSegmentTextPaint;

    private int segmentBgColor;
    private int segmentTextColor;
    private int segmentTextColorActive;
    private int titleHolderBgColor;
    private int segmentBgColorActive;
    private TextPaint mTitleTextPaint;
    private int titleTextColor;
    private String titleText;
    private int titleTextSize;
    private float segmentDegree;
    private float segmentMarginDegree;
    private float segmentStartDegree;
    private int segmentTitleShadowColor;
    private RectF activeSegmentOval;
    private Path activeSegmentPath;

    /**
     * Scratch points that computePointByAngle callers share; degreeToPixels overwrites both, so
     * callers must read them only after calling it.
     */
    private PointF point1 = new PointF();
    private PointF point2 = new PointF();

    private Paint mActiveSegmentTextPaint;
    private Paint mActiveSegmentOverlayCirclePaint;
    private Paint mActiveSegmentBgPaint;
    private OnSegmentSelectedListener onSegmentSelectedListener;

    private SegmentialViewAnimator segmentialViewAnimator;


    public SegmentalView(Context context) {
        this(context, null);
    }

    public SegmentalView(Context context, AttributeSet attrs) {
        // The two-argument constructor passes -1 as the default style attribute.
        this(context, attrs, -1);
    }

    public SegmentalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The animator calls this on each frame; it redraws without notifying the listener and without
     * checking the range.
     */
    public void setActiveSegment(float activeSegment) {
        this.activeSegment = activeSegment;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only presses are handled, and only while the view is enabled; the event still goes on to
        // View's own handler afterwards.
        if(event.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled()){
            RectF temp = new RectF();

            // Segments are tested in index order against the bounding rectangles of their paths,
            // so where two rectangles overlap the lower index wins.
            for (int i = 0; i < paths.length; i++) {
                paths[i].computeBounds(temp,true);
                if(temp.contains(event.getX(),event.getY())){
                    // The listener is called even when the tapped segment is already active, but
                    // the animation starts only when the index differs from the truncated current
                    // value.
                    if(onSegmentSelectedListener!=null)
                        onSegmentSelectedListener.onSegmentSelected(i);
                    if(i != (int)activeSegment)
                        startMoveActiveSegmentAnim(i);
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // While disabled, the active wedge is drawn in the ordinary segment colour.
        mActiveSegmentBgPaint.setColor(enabled ? segmentBgColorActive : segmentBgColor);
        invalidate();
    }

    public void setOnSegmentSelectedListener(OnSegmentSelectedListener onSegmentSelectedListener) {
        this.onSegmentSelectedListener = onSegmentSelectedListener;
    }

    /**
     * Does nothing when the index equals the truncated current value; with animate set, the
     * callback fires at once, before the animation reaches the segment.
     */
    public void setActiveSegment(int activeSegment, boolean callCallback, boolean animate) {
        if(activeSegment != (int)this.activeSegment){
            if(animate){
                startMoveActiveSegmentAnim(activeSegment);
            }else{
                this.activeSegment = activeSegment;
                invalidate();
            }
            if (callCallback && onSegmentSelectedListener != null)
                onSegmentSelectedListener.onSegmentSelected(activeSegment);
        }
    }

    /**
     * The value is truncated, so during an animation from 3 back to 0 a value of 2.7 reports
     * segment 2.
     */
    public int getActiveSegment() {
        return (int)activeSegment;
    }

    /**
     * The animator ignores this request while a previous animation is still running.
     */
    private void startMoveActiveSegmentAnim(int activeSegment) {
        segmentialViewAnimator.startAnim((float)activeSegment);
    }

    /**
     * Circle radii follow the width only, while the segment ovals also use the height, so in a
     * non-square view the two can disagree.
     */
    private float getMainCircleRadius(){
        return getWidth()*MAIN_CIRCLE_RADIUS_MULTIPLIER;
    }

    private float getShadowCircleRadius(){
        return getMainCircleRadius()+MAIN_CIRCLE_SHADOW_RADIUS_OFFSET;
    }

    private float getSimpleSegmentCenterRadius(){
        return getWidth()*getSimpleSegmentCenterRadiusMultiplier();
    }

    private float getSimpleSegmentCenterRadiusMultiplier(){
        return SIMPLE_SEGMENT_CENTER_CIRCLE_RADIUS_MULTIPLIER;
    }

    private float getActiveSegmentOverlayCircleRadius(){
        return getWidth()* ACTIVE_SEGMENT_OVERLAY_CIRCLE_RADIUS_MULTIPLIER;
    }

    private float getActiveSegmentCircleRadius(){
        return getWidth()* ACTIVE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER;
    }

    private float getSimpleSegmentCircleRadius(){
        return getWidth()*SIMPLE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER;
    }

    private int getColorById(int colorId) {
        return ContextCompat.getColor(getContext(),colorId);
    }

    /**
     * Without attributes, as when created in code, the colours, text size and degrees come from
     * the default resources.
     */
    private void init(AttributeSet attrs) {
        // The paint setup below reads the colour and size fields filled here, so the init calls
        // must come after these attribute reads.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SegmentalView);
        segmentBgColor = a.getColor(R.styleable.SegmentalView_segmentBgColor,
                getColorById(R.color.defaultSegmentBgColor));
        segmentBgColorActive = a.getColor(R.styleable.SegmentalView_segmentBgColorActive,
                getColorById(R.color.defaultSegmentBgColorActive));
        segmentTitleShadowColor = a.getColor(R.styleable.SegmentalView_segmentTitleShadowColor,
                getColorById(R.color.defaultSegmentTitleShadowColor));
        segmentTextColor = a.getColor(R.styleable.SegmentalView_segmentTextColor,
                getColorById(R.color.defaultSegmentTextColor));
        segmentTextColorActive = a.getColor(R.styleable.SegmentalView_segmentTextColorActive,
                getColorById(R.color.defaultSegmentTextColorActive));
        titleText = a.getString(R.styleable.SegmentalView_titleText);
        titleTextSize = a.getDimensionPixelSize(R.styleable.SegmentalView_titleTextSize,getResources().getDimensionPixelSize(R.dimen.defaultSegmentTitleTextSize));
        titleTextColor = a.getColor(R.styleable.SegmentalView_titleTextColor,
                getColorById(R.color.defaultTitleTextColor));
        titleHolderBgColor = a.getColor(R.styleable.SegmentalView_titleHolderBgColor,
                getColorById(R.color.defaultTitleHolderBgColor));

        // The degree defaults are float dimension resources read through one reused TypedValue,
        // then replaced by attribute values where they are set.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.defaultSegmentDegree, typedValue, true);
        segmentDegree = a.getFloat(R.styleable.SegmentalView_segmentDegree, typedValue.getFloat());
        getResources().getValue(R.dimen.defaultSegmentMarginDegree, typedValue, true);
        segmentMarginDegree = a.getFloat(R.styleable.SegmentalView_segmentMarginDegree, typedValue.getFloat());
        getResources().getValue(R.dimen.defaultSegmentStartDegree, typedValue, true);
        segmentStartDegree = a.getFloat(R.styleable.SegmentalView_segmentStartDegree, typedValue.getFloat());


        a.recycle();

        // The animator keeps a weak reference back to this view and drives it through
        // setActiveSegment(float).
        segmentialViewAnimator = new SegmentialViewAnimator(this);


        initActiveSegmentPath();
        initCirclePaint();
        initActiveSegmentOverlayCirclePaint();
        initCircleShadowPaint();
        initSegmentPaint();
        initSegmentTextPaint();
        initTitleTextPaint();
        initActiveSegmentTextPaint();
        initSegmentPaths();
        initActiveSegmentBgPaint();
    }

    private void initTitleTextPaint() {
        mTitleTextPaint = new TextPaint();
        mTitleTextPaint.setAntiAlias(true);
        mTitleTextPaint.setTextAlign(Paint.Align.CENTER);
        mTitleTextPaint.setColor(titleTextColor);
        mTitleTextPaint.setTextSize(titleTextSize);
        mTitleTextPaint.setTypeface(Typeface.DEFAULT);
    }

    private void initActiveSegmentTextPaint() {
        mActiveSegmentTextPaint = new Paint();
        mActiveSegmentTextPaint.setAntiAlias(true);
        mActiveSegmentTextPaint.setTextAlign(Paint.Align.CENTER);
        mActiveSegmentTextPaint.setColor(segmentTextColorActive);
        mActiveSegmentTextPaint.setTextSize(titleTextSize);
        mActiveSegmentTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initActiveSegmentPath() {
        activeSegmentPath = new Path();
        activeSegmentOval = new RectF();
    }

    private void initActiveSegmentOverlayCirclePaint() {
        mActiveSegmentOverlayCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActiveSegmentOverlayCirclePaint.setColor(titleHolderBgColor);
    }

    private void initActiveSegmentBgPaint() {
        mActiveSegmentBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActiveSegmentBgPaint.setColor(segmentBgColorActive);
    }

    private void initSegmentPaths() {
        // The segment count is fixed at four: drawSegments labels them 1 to 4, and onTouchEvent
        // reports them as 0 to 3.
        paths = new Path[4];
        for (int i = 0; i < paths.length; i++) {
            paths[i]=new Path();
        }
        simpleSegmentOval = new RectF();

    }

    private void initCirclePaint() {
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(titleHolderBgColor);
    }

    private void initCircleShadowPaint() {
        mCircleShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleShadowPaint.setColor(segmentTitleShadowColor);
    }

    private void initSegmentPaint() {
        mSegmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSegmentPaint.setColor(segmentBgColor);
    }

    private void initSegmentTextPaint() {
        mSegmentTextPaint = new Paint();
        mSegmentTextPaint.setAntiAlias(true);
        mSegmentTextPaint.setTextAlign(Paint.Align.CENTER);
        mSegmentTextPaint.setColor(segmentTextColor);
        mSegmentTextPaint.setTextSize(titleTextSize);
        mSegmentTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters because later layers cover earlier ones: the circles hide the inner ends
        // of the segments, the active wedge covers its plain segment, and the overlay circle hides
        // the wedge's tip at the centre.
        drawSegments(canvas);
        drawShadowCircle(canvas);
        drawMainCircle(canvas);

        drawActiveSegment(canvas);

        drawActiveSegmentOverlayCircle(canvas);
    }

    private void drawActiveSegmentOverlayCircle(Canvas canvas) {
        canvas.drawCircle(getCenterX(),getCenterY(), getActiveSegmentOverlayCircleRadius(), mActiveSegmentOverlayCirclePaint);
    }

    private void drawSegments(Canvas canvas) {
        // For a 100 by 100 view this oval spans 6 to 94 on both axes, a radius of 44, while
        // circleRadius, used for the segment's straight edge, is 47.
        simpleSegmentOval.set(getWidth()-getSimpleSegmentCircleRadius()*2f,getHeight()-getHeight()*SIMPLE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER*2f,getSimpleSegmentCircleRadius()*2f,getHeight()*SIMPLE_SEGMENT_CIRCLE_RADIUS_MULTIPLIER*2f);
        // In a 100 px square this oval spans 22 to 78, a radius of 28, and the labels are drawn
        // along it.
        simpleSegmentCenterOval.set(getWidth()-getWidth()*getSimpleSegmentCenterRadiusMultiplier()*2f,getHeight()-getHeight()*getSimpleSegmentCenterRadiusMultiplier()*2f,getWidth()*getSimpleSegmentCenterRadiusMultiplier()*2f,getHeight()*getSimpleSegmentCenterRadiusMultiplier()*2f);
        float startAngle = segmentStartDegree;

        float circleRadius = getSimpleSegmentCircleRadius();

        for (int i = 0; i < paths.length; i++) {
            Path path = paths[i];
            path.reset();
            // Turns the margin from degrees into a chord length at the outer radius, then divides
            // it by the square root of 2; a margin of 10 degrees at radius 47 gives a chord of
            // about 8.19 and 5.79 after the division.
            float segmentMarginPixels = degreeToPixels(segmentMarginDegree,circleRadius);
            float halfMarginPixels = (float) Math.sqrt(segmentMarginPixels*segmentMarginPixels/2f);
            // The inner vertex lies on the segment's bisector at that small distance from the
            // centre, which keeps neighbouring segments apart near the middle.
            computePointByAngle(segmentDegree/2f + startAngle,halfMarginPixels, point2);
            path.moveTo(point2.x, point2.y);
            computePointByAngle(startAngle,circleRadius,point1);
            path.lineTo(point1.x, point1.y);
            // With forceMoveTo set to true the arc starts a new contour instead of joining the
            // line to point1; close then brings it back to point2.
            path.arcTo(simpleSegmentOval,startAngle,segmentDegree,true);
            path.lineTo(point2.x,point2.y);
            path.close();
            canvas.drawPath(path, mSegmentPaint);
            drawText(canvas, startAngle, String.valueOf(i + 1), mSegmentTextPaint);
            // The next segment starts after this one's sweep plus the margin, so four segments of
            // 80 degrees with a margin of 10, starting at 0, start at 0, 90, 180 and 270.
            startAngle += segmentDegree+ segmentMarginDegree;
        }
    }

    /**
     * Builds a path along the centre oval from startAngle over segmentDegree and draws the label
     * along it; this overwrites point1.
     */
    private void drawText(Canvas canvas, float startAngle, String text, Paint textPaint) {
        computePointByAngle(startAngle,getSimpleSegmentCenterRadius(),point1);
        segmentPath.reset();
        segmentPath.moveTo(point1.x,point1.y);
        segmentPath.arcTo(simpleSegmentCenterOval,startAngle,segmentDegree,true);
        segmentPath.computeBounds(segmentRect,true);
        canvas.drawTextOnPath(text, segmentPath, 0, 0, textPaint);
    }

    private void drawShadowCircle(Canvas canvas) {
        canvas.drawCircle(getCenterX(),getCenterY(),getShadowCircleRadius(), mCircleShadowPaint);
    }

    private void drawMainCircle(Canvas canvas) {
        canvas.drawCircle(getCenterX(),getCenterY(), getMainCircleRadius(), mCirclePaint);
    }



    private void drawActiveSegment(Canvas canvas) {
        activeSegmentOval.set(0,0,getWidth(),getHeight());
        activeSegmentPath.reset();
        // The angle follows the float index, so with a start of 0, a segment of 80 and a margin of
        // 10, an index of 1.5 gives 135 degrees.
        float activeMenuAngle = segmentStartDegree+(segmentDegree+ segmentMarginDegree)*activeSegment;
        activeSegmentPath.moveTo(getCenterX(),getCenterY());
        // The wedge runs out to half the width on the full-view oval and is wider than its segment
        // by 1.4 margins on each side, so it stands out beyond the plain segments.
        computePointByAngle(activeMenuAngle-ACTIVE_SEGMENT_SCALE_FACTOR* segmentMarginDegree,getActiveSegmentCircleRadius(),point1);
        activeSegmentPath.lineTo(point1.x,point1.y);
        activeSegmentPath.arcTo(activeSegmentOval,activeMenuAngle-ACTIVE_SEGMENT_SCALE_FACTOR* segmentMarginDegree,segmentDegree+2*ACTIVE_SEGMENT_SCALE_FACTOR* segmentMarginDegree,true);
        activeSegmentPath.lineTo(getCenterX(),getCenterY());
        activeSegmentPath.close();
        canvas.drawPath(activeSegmentPath,mActiveSegmentBgPaint);

        canvas.drawPath(activeSegmentPath,mActiveSegmentBgPaint);
        // The label rounds the float index, so mid-animation at 1.4 it shows 2, the rounding of
        // 2.4.
        drawText(canvas, activeMenuAngle, String.valueOf(Math.round(activeSegment+1)), mActiveSegmentTextPaint);
    }

    /**
     * Returns the straight-line distance between the points at 0 and at degree on the given
     * radius, which equals 2·r·sin(degree/2); it overwrites point1 and point2.
     */
    private float degreeToPixels(float degree, float radius){
        computePointByAngle(0,radius,point1);
        computePointByAngle(degree,radius,point2);

        double distanceBetweenPoints = Math.sqrt(
                Math.pow((point1.x - point2.x),2)+
                Math.pow((point1.y - point2.y),2)
                );

        return (float) distanceBetweenPoints;
    }

    private float getCenterX() {
        return getWidth() / 2f;
    }

    private float getCenterY() {
        return getHeight() / 2f;
    }

    // Point on the circle of the given radius around the view center, computed per quadrant.
    private void computePointByAngle(float angle, float radius, PointF outPoint) {
        double radianAngle;
        double x,y;
        // Each branch works out to the centre plus radius times (cos, sin) of the angle, with y
        // growing downward so angles run clockwise as Canvas arcs do. A negative angle stays
        // negative after %, falls to the last branch and still gives the same point as angle plus
        // 360, so -10 lands where 350 does.
        angle = angle % 360f;
        float centerX = getCenterX();
        float centerY = getCenterY();
        if(angle >=0 && angle <=90){
            radianAngle = Math.toRadians(angle);
            x = centerX+radius* Math.cos(radianAngle);
            y = centerY+radius* Math.sin(radianAngle);
        }else if(angle > 90 && angle <=180){
            radianAngle = Math.toRadians(angle-90);
            x = centerX-radius* Math.sin(radianAngle);
            y = centerY+radius* Math.cos(radianAngle);
        }else if(angle > 180 && angle <=270){
            radianAngle = Math.toRadians(angle-180);
            x = centerX-radius* Math.cos(radianAngle);
            y = centerY-radius* Math.sin(radianAngle);
        }else{
            radianAngle = Math.toRadians(angle-270);
            x = centerX+radius* Math.sin(radianAngle);
            y = centerY-radius* Math.cos(radianAngle);
        }
        outPoint.set((float)x, (float)y);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Applies the animated float index directly, the same way setActiveSegment(float) does.
        activeSegment = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }
}
