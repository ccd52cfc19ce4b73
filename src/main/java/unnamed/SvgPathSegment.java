/*
 * Stores one SVG path command as a letter plus a flat float array holding every repetition of its
 * arguments, and replays arrays of such segments onto an Android Path. toPath walks the segments
 * in order, carrying the current point, the last curve control point and the subpath start from
 * one segment to the next. It uses the previous command letter to decide whether S, s, T and t
 * reflect that control point. Arc commands go to arcToCubics, which turns them into cubic curves
 * on the same Path.
 */
package unnamed;

import android.graphics.Path;

public final class SvgPathSegment {
    /**
     * Holds every argument group of a repeated command, for example two pairs for an L with four
     * values. toPath consumes them in steps of the command's argument count.
     */
    public final float[] params;
    public char type;

    public SvgPathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public SvgPathSegment(SvgPathSegment template) {
        this.type = template.type;
        float[] source = template.params;
        this.params = AbstractWindowTransition.copyOf(source, source.length);
    }

    // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each.
    public static void arcToCubics(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
        // The start and end points are rotated by minus the rotation and divided by the radii.
        // This turns the ellipse into a unit circle, and x0p, y0p, x1p and y1p are in that space.
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double x0 = startX;
        double y0 = startY;
        double rx = radiusX;
        double x0p = ((y0 * sin) + (x0 * cos)) / rx;
        double ry = radiusY;
        double y0p = ((y0 * cos) + (-startX * sin)) / ry;
        double y1 = endY;
        double x1p = ((y1 * sin) + (endX * cos)) / rx;
        double y1p = ((y1 * cos) + (-endX * sin)) / ry;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distanceSq = (dy * dy) + (dx * dx);
        // Start and end coincide in unit space, so nothing is added to the path.
        if (distanceSq == 0.0d) {
            return;
        }
        // For a unit circle, the center lies on the chord's perpendicular bisector at distance
        // d·sqrt(1/d² − 1/4) from the midpoint. disc becomes negative once the chord length d
        // exceeds the diameter 2.
        double disc = (1.0d / distanceSq) - 0.25d;
        if (disc < 0.0d) {
            // The radii are too small to reach the end point: scale them up and retry.
            float scale = (float) (Math.sqrt(distanceSq) / 1.99999d);
            arcToCubics(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(disc);
        // The chord vector scaled by root and turned a quarter turn is the offset from the
        // midpoint to the center.
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // The flags pick one of the two candidate centers: equal flags take one side of the chord,
        // differing flags take the other.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // Forces the sign of the sweep to match the sweep flag by adding or subtracting 2π. For
        // example, sweep true with a raw difference of −π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0d)) {
            sweepAngle = sweepAngle > 0.0d ? sweepAngle - 6.283185307179586d : sweepAngle + 6.283185307179586d;
        }
        // Scaling by the radii and then rotating by plus the rotation maps the center back to path
        // coordinates.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = (scaledCenterX * cos) - (scaledCenterY * sin);
        double cy = (scaledCenterY * cos) + (scaledCenterX * sin);
        // One cubic per eighth turn, rounded up. A sweep of 3π/2 gives 6 segments of π/4 each, and
        // π/2 gives 2.
        int segmentCount = (int) Math.ceil(Math.abs((sweepAngle * 4.0d) / 3.141592653589793d));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // derivX and derivY are the derivative of the ellipse point with respect to the angle,
        // taken at startAngle. They give the direction of the first control point.
        double derivX = (negRxCos * sinStart) - (rySin * cosStart);
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double anglePerSegment = sweepAngle / segmentCount;
        double derivY = (cosStart * ryCos) + (sinStart * negRxSin);
        double angle = startAngle;
        int i = 0;
        while (i < segmentCount) {
            double nextAngle = angle + anglePerSegment;
            double sinNext = Math.sin(nextAngle);
            double cosNext = Math.cos(nextAngle);
            // This is the point on the rotated ellipse at nextAngle: the center plus (rx·cos,
            // ry·sin) rotated by the rotation.
            double pointX = (((rx * cosTheta) * cosNext) + cx) - (rySin * sinNext);
            double pointY = (ryCos * sinNext) + (((rx * sinTheta) * cosNext) + cy);
            double nextDerivX = (negRxCos * sinNext) - (rySin * cosNext);
            double nextDerivY = (cosNext * ryCos) + (sinNext * negRxSin);
            double delta = nextAngle - angle;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangents into control-point offsets. It is about 0.2651 for delta =
            // π/4 and about 0.5486 for π/2.
            double alpha = ((Math.sqrt(((tan * 3.0d) * tan) + 4.0d) - 1.0d) * sinDelta) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The first control point lies ahead of the previous end along its tangent, and the
            // second lies behind the new point along its tangent. Each cubic starts at the path's
            // current point, so startX and startY must equal it.
            path.cubicTo((float) ((derivX * alpha) + x0), (float) ((derivY * alpha) + y0), (float) (pointX - (alpha * nextDerivX)), (float) (pointY - (alpha * nextDerivY)), (float) pointX, (float) pointY);
            i++;
            // Carrying the end point and its derivative forward makes each cubic start where the
            // last one ended, with a matching tangent.
            y0 = pointY;
            angle = nextAngle;
            derivY = nextDerivY;
            derivX = nextDerivX;
            x0 = pointX;
        }
    }

    /**
     * Upper-case letters take absolute coordinates, and lower-case letters take coordinates
     * relative to the current point. An empty segment array adds nothing to target.
     */
    public static void toPath(SvgPathSegment[] segments, Path target) {
        // state holds the current x/y, the last control x/y and the subpath start x/y. All start
        // at 0, and state is written back after each segment.
        float[] state = new float[6];
        // Starting as 'm' means a leading S, s, T or t finds no preceding curve and does not
        // reflect.
        char previousType = 'm';
        for (SvgPathSegment segment : segments) {
            char type = segment.type;
            float[] params = segment.params;
            float currentX = state[0];
            float currentY = state[1];
            float controlX = state[2];
            float controlY = state[3];
            float startX = state[4];
            float startY = state[5];
            int step;
            // step is the number of floats one repetition consumes: 7 for arcs, 6 for cubics, 1
            // for H and V, 4 for Q and S. Every other letter takes 2, including L, M, T and Z
            // after its fall-through.
            switch (type) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                case 'Z':
                case 'z':
                    // Z closes the subpath, moves back to its start, and resets both the current
                    // point and the control point there. Any params it has are then consumed in
                    // pairs by the inner default case.
                    target.close();
                    target.moveTo(startX, startY);
                    currentX = startX;
                    controlX = currentX;
                    currentY = startY;
                    controlY = currentY;
                    // falls through
                default:
                    step = 2;
                    break;
            }
            int i = 0;
            while (i < params.length) {
                float nextX;
                float nextY;
                switch (type) {
                    case 'A': {
                        arcToCubics(target, currentX, currentY, params[i + 5], params[i + 6], params[i], params[i + 1], params[i + 2], params[i + 3] != 0.0f, params[i + 4] != 0.0f);
                        // For an absolute arc, the control point is set to the arc's end point.
                        controlX = params[i + 5];
                        nextY = params[i + 6];
                        controlY = nextY;
                        nextX = controlX;
                        break;
                    }
                    case 'C': {
                        target.cubicTo(params[i], params[i + 1], params[i + 2], params[i + 3], params[i + 4], params[i + 5]);
                        nextX = params[i + 4];
                        nextY = params[i + 5];
                        // The second control point is kept so that a following S or s can reflect
                        // it.
                        controlX = params[i + 2];
                        controlY = params[i + 3];
                        break;
                    }
                    case 'H': {
                        nextY = currentY;
                        target.lineTo(params[i], nextY);
                        nextX = params[i];
                        break;
                    }
                    case 'Q': {
                        target.quadTo(params[i], params[i + 1], params[i + 2], params[i + 3]);
                        controlX = params[i];
                        controlY = params[i + 1];
                        nextX = params[i + 2];
                        nextY = params[i + 3];
                        break;
                    }
                    case 'V': {
                        nextX = currentX;
                        target.lineTo(nextX, params[i]);
                        nextY = params[i];
                        break;
                    }
                    case 'a': {
                        float arcEndX = params[i + 5] + currentX;
                        float arcEndY = params[i + 6] + currentY;
                        boolean largeArc = params[i + 3] != 0.0f;
                        arcToCubics(target, currentX, currentY, arcEndX, arcEndY, params[i], params[i + 1], params[i + 2], largeArc, params[i + 4] != 0.0f);
                        nextX = currentX + params[i + 5];
                        nextY = currentY + params[i + 6];
                        controlX = nextX;
                        controlY = nextY;
                        break;
                    }
                    case 'c': {
                        target.rCubicTo(params[i], params[i + 1], params[i + 2], params[i + 3], params[i + 4], params[i + 5]);
                        // Relative control and end offsets are measured from the segment's start,
                        // so they are made absolute before currentX advances.
                        controlX = params[i + 2] + currentX;
                        controlY = params[i + 3] + currentY;
                        currentX += params[i + 4];
                        currentY += params[i + 5];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'h': {
                        target.rLineTo(params[i], 0.0f);
                        currentX += params[i];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'q': {
                        target.rQuadTo(params[i], params[i + 1], params[i + 2], params[i + 3]);
                        controlX = params[i] + currentX;
                        controlY = params[i + 1] + currentY;
                        currentX += params[i + 2];
                        currentY += params[i + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'v': {
                        target.rLineTo(0.0f, params[i]);
                        currentY += params[i];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'L': {
                        target.lineTo(params[i], params[i + 1]);
                        nextX = params[i];
                        nextY = params[i + 1];
                        break;
                    }
                    case 'M': {
                        nextX = params[i];
                        nextY = params[i + 1];
                        // Only the first pair of an M moves and sets the subpath start; later
                        // pairs draw lines to their points.
                        if (i > 0) {
                            target.lineTo(nextX, nextY);
                        } else {
                            target.moveTo(nextX, nextY);
                            startX = nextX;
                            startY = nextY;
                        }
                        break;
                    }
                    case 'S': {
                        // Reflect the previous control point when following a cubic curve.
                        if (previousType == 'c' || previousType == 's' || previousType == 'C' || previousType == 'S') {
                            // Example: current (10, 10) after a curve whose last control point was
                            // (6, 8) gives the reflected point (14, 12). currentX serves as
                            // scratch here and is reset to nextX after the switch.
                            currentX = (currentX * 2.0f) - controlX;
                            currentY = (currentY * 2.0f) - controlY;
                        }
                        target.cubicTo(currentX, currentY, params[i], params[i + 1], params[i + 2], params[i + 3]);
                        controlX = params[i];
                        controlY = params[i + 1];
                        nextX = params[i + 2];
                        nextY = params[i + 3];
                        break;
                    }
                    case 'T': {
                        // Reflect the previous control point when following a quadratic curve.
                        if (previousType == 'q' || previousType == 't' || previousType == 'Q' || previousType == 'T') {
                            currentX = (currentX * 2.0f) - controlX;
                            currentY = (currentY * 2.0f) - controlY;
                        }
                        target.quadTo(currentX, currentY, params[i], params[i + 1]);
                        nextX = params[i];
                        nextY = params[i + 1];
                        // The reflected point becomes the new control point, so a chain of T
                        // commands keeps reflecting.
                        controlX = currentX;
                        controlY = currentY;
                        break;
                    }
                    case 'l': {
                        target.rLineTo(params[i], params[i + 1]);
                        currentX += params[i];
                        currentY += params[i + 1];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'm': {
                        float dx = params[i];
                        currentX += dx;
                        float dy = params[i + 1];
                        currentY += dy;
                        // Same rule as M in relative form: the first pair moves and sets the
                        // subpath start, and later pairs become relative lines.
                        if (i <= 0) {
                            target.rMoveTo(dx, dy);
                            nextX = currentX;
                            startX = nextX;
                            nextY = currentY;
                            startY = nextY;
                        } else {
                            target.rLineTo(dx, dy);
                            nextX = currentX;
                            nextY = currentY;
                        }
                        break;
                    }
                    case 's': {
                        float dx;
                        float dy;
                        if (previousType != 'c' && previousType != 's' && previousType != 'C' && previousType != 'S') {
                            dx = 0.0f;
                            dy = 0.0f;
                        } else {
                            // Current minus control is the reflected point relative to the current
                            // point. For example, current (10, 10) and control (6, 8) give (4, 2).
                            dy = currentY - controlY;
                            dx = currentX - controlX;
                        }
                        target.rCubicTo(dx, dy, params[i], params[i + 1], params[i + 2], params[i + 3]);
                        controlX = params[i] + currentX;
                        controlY = params[i + 1] + currentY;
                        currentX += params[i + 2];
                        currentY += params[i + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 't': {
                        float dx;
                        float dy;
                        if (previousType != 'q' && previousType != 't' && previousType != 'Q' && previousType != 'T') {
                            dy = 0.0f;
                            dx = 0.0f;
                        } else {
                            dx = currentX - controlX;
                            dy = currentY - controlY;
                        }
                        target.rQuadTo(dx, dy, params[i], params[i + 1]);
                        // controlY must be computed before currentY advances below. controlX can
                        // come later because this case never advances currentX and passes the new
                        // x through nextX.
                        controlY = dy + currentY;
                        nextX = currentX + params[i];
                        currentY += params[i + 1];
                        controlX = dx + currentX;
                        nextY = currentY;
                        break;
                    }
                    // Z, z and letters without a case leave the current point where it is.
                    default: {
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                }
                i += step;
                currentX = nextX;
                currentY = nextY;
                // This is updated on each repetition, so the second pair of a repeated S reflects
                // the control point from the first pair.
                previousType = type;
            }
            state[0] = currentX;
            state[1] = currentY;
            state[2] = controlX;
            state[3] = controlY;
            state[4] = startX;
            state[5] = startY;
            // Also set after the loop, so a segment with no params, such as Z, still counts as the
            // previous type. An S right after Z therefore does not reflect.
            previousType = segment.type;
        }
    }
}
