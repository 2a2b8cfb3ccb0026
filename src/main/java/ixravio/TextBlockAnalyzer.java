/*
 * Turns scored character detections into text blocks and tests whether a block with enough
 * characters sits with the expected width and margins in the image. buildResult filters
 * detections, suppresses overlaps, groups characters and merges each group into one string box. It
 * then runs filterBlocks with the automatic thresholds and then the manual ones. The shared log
 * buffer carries each pass's checks into the summary and detail logs.
 */
package ixravio;

import android.graphics.RectF;
import android.text.SpannableStringBuilder;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextBlockAnalyzer extends AbstractScorer {

    /**
     * Scratch buffer filled by filterBlocks; buildResult copies it into summaryLog after the
     * automatic pass and into detailLog after the manual pass.
     */
    public final SpannableStringBuilder log;

    public final ThresholdModel config;

    /**
     * Maps type index to symbol: 0 to 9 give digits, 10 to 35 give letters A to Z, 36 gives SP and
     * 37 gives UNK.
     */
    public final String[] symbolTable = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "SP", "UNK"
    };

    /**
     * Minimum margins around a block, each a multiple of that block's width and scaled by the
     * margin tolerance in filterBlocks.
     */
    public final float leftMarginRatio = 0.2752809F;
    public final float topMarginRatio = 1.3764045F;
    public final float rightMarginRatio = 4.3651686F;
    public final float bottomMarginRatio = 2.0617979F;
    /**
     * Minimum block width, as a fraction of image width, for text of ten or more characters;
     * shorter text scales it down linearly.
     */
    public final float idWidthRatio = 0.17729084F;

    @Override
    public final float getMinScore() {
        return config.getScore();
    }

    @Override
    public final AnalyzerResult buildResult() {
        log.clear();
        log.append("\n");
        ArrayList<AnalyzerBox> boxes = new ArrayList<>();
        for (Object t : this.boxes) {
            AnalyzerBox b = (AnalyzerBox) t;
            // Keeps boxes at or above the configured score whose type maps to a non-empty symbol.
            if (b.score >= config.getScore()) {
                String symbol = ArrayUtils.getOrNull(symbolTable, (int) b.type);
                if (symbol != null && symbol.length() > 0) {
                    boxes.add(b);
                }
            }
        }
        Iterable<AnalyzerBox> iterable = CollectionJoiner.sortWith(new MultiKeyComparator(12), boxes);
        int i = 0;
        ArrayList<AnalyzerBox> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        // Keep at most 200 boxes and drop later boxes overlapping a kept box by more than 0.2 IoU
        for (AnalyzerBox b : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                MathUtils2.throwIndexOverflow();
                throw null;
            }
            if (arrayList.size() < 200 && !arrayList2.contains(i)) {
                arrayList.add(b);
                int k = 0;
                // The inner loop walks the same sorted sequence again, so it must be re-iterable.
                // Only positions after i that are not yet suppressed are tested.
                for (AnalyzerBox bj : iterable) {
                    int i3 = k + 1;
                    if (k < 0) {
                        MathUtils2.throwIndexOverflow();
                        throw null;
                    }
                    if (k > i && !arrayList2.contains(k)) {
                        float area = b.rect.width() * b.rect.height();
                        float area1 = bj.rect.width() * bj.rect.height();
                        RectF intersect = new RectF();
                        float area2;
                        // IoU is the intersection divided by (area + area1 - intersection). Two
                        // 10x10 boxes overlapping by 5x10 give 50 / 150 = 0.33, which is above
                        // 0.2, so the later box is suppressed. A zero-area or disjoint pair scores
                        // 0.
                        if (area <= 0.0f || area1 <= 0.0f || !intersect.setIntersect(b.rect, bj.rect)) {
                            area2 = 0.0f;
                        } else {
                            area2 = intersect.width() * intersect.height();
                            area2 = area2 <= 0.0f ? 0.0f : area2 / (area + area1 - area2);
                        }
                        if (area2 > 0.2f) {
                            arrayList2.add(k);
                        }
                    }
                    k = i3;
                }
            }
            i = i2;
        }

        Iterable<AnalyzerBox> sorted = CollectionJoiner.sortWith(new MultiKeyComparator(11), arrayList);
        ArrayList<ArrayList<AnalyzerBox>> boxes2 = new ArrayList<>();
        // The for-each loop keeps walking the sequence it started with. Reassigning sorted only
        // changes what remaining sees, so boxes already placed in a group fail the contains check
        // and are skipped.
        for (AnalyzerBox box1 : sorted) {
            List<AnalyzerBox> remaining = (List<AnalyzerBox>) sorted;
            if (remaining.contains(box1)) {
                // expandGroup is given this box and the boxes not yet grouped.
                ArrayList<AnalyzerBox> expandList = expandGroup(box1, remaining);
                ArrayList<AnalyzerBox> iterable2 = new ArrayList<>();
                for (AnalyzerBox other : sorted) {
                    if (!expandList.contains(other)) {
                        iterable2.add(other);
                    }
                }
                boxes2.add(expandList);
                sorted = iterable2;
            }
        }
        ArrayList<AnalyzerBox> boxes3 = new ArrayList<>(CollectionUtils.sizeOf(boxes2));
        for (ArrayList<AnalyzerBox> boxes4 : boxes2) {
            Iterator<AnalyzerBox> boxes5 = boxes4.iterator();
            AnalyzerBox head = CollectionJoiner.first(boxes4);
            int i4 = 0;
            while (boxes5.hasNext()) {
                Object next = boxes5.next();
                int i5 = i4 + 1;
                if (i4 < 0) {
                    MathUtils2.throwIndexOverflow();
                    throw null;
                }
                AnalyzerBox box4 = (AnalyzerBox) next;
                // The first box keeps its geometry and score and only gets its symbol as text;
                // this change is made to the box in place.
                if (i4 == 0) {
                    String symbol = ArrayUtils.getOrNull(symbolTable, (int) box4.type);
                    box4.text = symbol != null ? symbol : "";
                } else {
                    // Each later box extends the running head: scores add, rectangles join, the
                    // type stays the head's and the symbol is appended to the text.
                    float score = head.score + box4.score;
                    RectF rect = new RectF();
                    rect.union(head.rect);
                    rect.union(box4.rect);
                    String symbol = ArrayUtils.getOrNull(symbolTable, (int) box4.type);
                    box4 = new AnalyzerBox(score, rect, head.type,
                            head.text + (symbol == null ? "" : symbol)
                    );
                }
                head = box4;
                i4 = i5;
            }
            // Turns the summed score into the mean. Boxes A 0.9, B 0.8 and 1 0.7 merge to text AB1
            // with score 2.4 / 3 = 0.8.
            head.score /= (float) boxes4.size();
            boxes3.add(head);
        }
        // The automatic pass must run first. Its log goes to summaryLog, then the buffer is
        // cleared for the manual pass, whose log goes to detailLog.
        ArrayList<AnalyzerBox> boxes6 = filterBlocks(boxes3, config.getAutoThreshold());
        summaryLog.append(log);
        log.clear();
        boolean autoSuccess = !boxes6.isEmpty();
        boxes6 = filterBlocks(boxes3, config.getManualThreshold());
        boolean manualSuccess = !boxes6.isEmpty();
        detailLog.append(log);
        result.autoSuccess = autoSuccess;
        result.manualSuccess = manualSuccess;
        // The score is 1.0 when the automatic thresholds find a block, 0.8 when only the manual
        // ones do, and 0 otherwise.
        result.score = autoSuccess ? 1.0f : manualSuccess ? 0.8f : 0.0f;
        // Stores every merged block, not only those that passed filterBlocks.
        result.box = boxes3;
        return result;
    }

    /**
     * Applies three filters in turn (text length, relative width, then margins), logs each
     * comparison and returns the blocks that pass all three.
     */
    public final ArrayList<AnalyzerBox> filterBlocks(ArrayList<AnalyzerBox> allBlockList,
                                                     MrzFrontInfo info) {
        int idCount =  info.getIdCount();
        ArrayList<AnalyzerBox> idBlockList = new ArrayList<>();
        for (Object t : allBlockList) {
            AnalyzerBox b = (AnalyzerBox) t;
            int length = b.text != null ?  b.text.length() : 0;
            if (length >= idCount) {
                idBlockList.add(b);
            }
        }
        log.append("id: ");
        SpannableStringBuilder ids = new SpannableStringBuilder();
        // The logged id list is built from every block, not only those that passed the length
        // filter.
        CollectionJoiner.joinTo(allBlockList, ids, " ,", "[", "]", new MinLengthFilter(idCount), 48);
        log.append(ids);
        float tol = info.getWidthRatioTolerance();
        ArrayList<AnalyzerBox> idWidthList = new ArrayList<>();
        for (Object t : idBlockList) {
            AnalyzerBox b = (AnalyzerBox) t;
            float idBlockWidth = b.rect.width() / this.imageWidth;
            int length = b.text != null ? b.text.length() : 0;
            if (10 <= length) {
                length = 10;
            }
            // Length is capped at 10. With tolerance 1 and 8 characters the threshold is 0.1773 *
            // 0.8 = 0.142, so a 300-pixel block in a 1000-pixel image (0.30) passes.
            float threshold = tol * idWidthRatio * (length / 10.0f);
            boolean cond = idBlockWidth >= threshold;
            log.append("\nidBlockWidth: ");
            LogFormatter2.append(log, cond, "%.2f >= %.2f", idBlockWidth, threshold);
            if (cond) {
                idWidthList.add(b);
            }
        }
        float tol2 = info.getMarginTolerance();
        ArrayList<AnalyzerBox> idMarginList = new ArrayList<>();
        for (Object t : idWidthList) {
            AnalyzerBox significandBlock = (AnalyzerBox) t;
            RectF r = significandBlock.rect;
            float blockWidth = r.right - r.left;
            float x1MarginRatio = r.left / blockWidth;
            // Vertical margins are also divided by the block width, so all four ratios share one
            // scale.
            float y1MarginRatio = r.top / blockWidth;
            float x2MarginRatio = (this.imageWidth - r.right) / blockWidth;
            float y2MarginRatio = (this.imageHeight - r.bottom) / blockWidth;
            // With tolerance 1 in a 1000x1400 image, a block from x 50 to 150 and y 200 to 230 has
            // ratios 0.5, 2.0, 8.5 and 11.7. These clear the limits 0.28, 1.38, 4.37 and 2.06, so
            // the block passes.
            boolean x1MarginCond = x1MarginRatio >= tol2 * leftMarginRatio;
            boolean y1MarginCond = y1MarginRatio >= tol2 * topMarginRatio;
            boolean x2MarginCond = x2MarginRatio >= tol2 * rightMarginRatio;
            boolean y2MarginCond = y2MarginRatio >= tol2 * bottomMarginRatio;
            boolean cond = x1MarginCond && y1MarginCond && x2MarginCond && y2MarginCond;
            log.append("\nx1MarginCond: ");
            LogFormatter2.append(log, x1MarginCond, "%.2f >= %.2f",
                    x1MarginRatio, tol2 * leftMarginRatio
            ).append("\ny1MarginCond: ");
            LogFormatter2.append(log, y1MarginCond, "%.2f >= %.2f",
                    y1MarginRatio, tol2 * topMarginRatio
            ).append("\nx2MarginCond: ");
            LogFormatter2.append(log, x2MarginCond, "%.2f >= %.2f",
                    x2MarginRatio, tol2 * rightMarginRatio
            ).append("\ny2MarginCond: ");
            LogFormatter2.append(log, y2MarginCond, "%.2f >= %.2f",
                    y2MarginRatio, tol2 * bottomMarginRatio
            );
            if (cond) {
                idMarginList.add(significandBlock);
            }
        }
        return idMarginList;
    }

    public TextBlockAnalyzer(ThresholdModel thresholdModel) {
        super();
        // A null model is replaced with ThresholdModel(0), so config is never null.
        config = thresholdModel != null ? thresholdModel : new ThresholdModel(0);
        log = new SpannableStringBuilder();
    }

}
