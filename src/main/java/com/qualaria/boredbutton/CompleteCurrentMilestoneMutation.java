package com.qualaria.boredbutton;

import h.j_2;
import h.l_2;
import h.o_2;
import h.q_2;

import j.n_2;
import j.p_2;

import java.util.Collections;

import nb.h_2;
import app.model.OrderStatus;
import app.model.SchemaFieldType;

/**
 * Operation wrapper for the CompleteCurrentMilestone mutation. It carries the document text, the
 * id, the name and the mapper that builds CompleteCurrentMilestoneData from the response.
 */
public final class CompleteCurrentMilestoneMutation implements j_2 {
  public static final String OPERATION_DOCUMENT = j.k_2.a("mutation CompleteCurrentMilestone {\n"
      + "  completeCurrentMilestone {\n"
      + "    __typename\n"
      + "    id\n"
      + "    lastTick\n"
      + "    milestoneId\n"
      + "    name\n"
      + "    playTime\n"
      + "    points\n"
      + "    status\n"
      + "    targetTime\n"
      + "    targetPoints\n"
      + "    userId\n"
      + "    windowEnd\n"
      + "    windowStart\n"
      + "  }\n"
      + "}");

  public static final String OPERATION_ID = "5e1798bea5a0e85fb692a2ea5039864bcaf1a38c83e134ef5b3f3a512bc63bd4";

  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "CompleteCurrentMilestone";
    }
  };

  /**
   * The mutation document takes no arguments, so this holds h.k_2.b rather than a per-call value.
   */
  private final h.k_2.c_2 variables = h.k_2.b;

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public h.k_2.c_2 e() {
    return variables;
  }

  @Override
  public Object f(
    h.k_2.b_2 data) {
    // The cast throws ClassCastException for any other h.k_2.b_2, so only pass data produced by
    // this operation's mapper.
    return castData((CompleteCurrentMilestoneData) data);
  }

  @Override
  public j.m_2 a() {
    return new CompleteCurrentMilestoneData.CompleteCurrentMilestoneDataMapper();
  }

  @Override
  public h_2 c(boolean autoPersistQueries,
      boolean withQueryDocument, q_2 serverRequestContext) {
    return j.h_2.a(this, autoPersistQueries, withQueryDocument, serverRequestContext);
  }

  public CompleteCurrentMilestoneData castData(CompleteCurrentMilestoneData data) {
    return data;
  }

  /**
   * Response root. completeCurrentMilestone may be null; equals and hashCode treat two nulls as
   * equal.
   */
  public static class CompleteCurrentMilestoneData implements h.k_2.b_2 {
    final CompleteCurrentMilestone completeCurrentMilestone;

    public CompleteCurrentMilestoneData(CompleteCurrentMilestone completeCurrentMilestone) {
      this.completeCurrentMilestone = completeCurrentMilestone;
    }

    public CompleteCurrentMilestone getCompleteCurrentMilestone() {
      return this.completeCurrentMilestone;
    }

    static final o_2[] RESPONSE_FIELDS = new o_2[] {
        o_2.e("completeCurrentMilestone", "completeCurrentMilestone", null, true, Collections.emptyList())
    };

    /**
     * The caches are volatile so a value written on one thread is seen on others. All data fields
     * are final, so a cached value never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class CompleteCurrentMilestoneDataMapper implements j.m_2 {
      final CompleteCurrentMilestone.CompleteCurrentMilestoneMapper completeCurrentMilestoneFieldMapper = new CompleteCurrentMilestone.CompleteCurrentMilestoneMapper();

      @Override
      public CompleteCurrentMilestoneData a(n_2 reader) {
        // The nested object is always mapped by the one CompleteCurrentMilestoneMapper held by
        // this DataMapper.
        CompleteCurrentMilestone completeCurrentMilestone = (CompleteCurrentMilestone) reader.d(RESPONSE_FIELDS[0], new n_2.c_2() {
          @Override
          public CompleteCurrentMilestone a(n_2 reader) {
            return completeCurrentMilestoneFieldMapper.a(reader);
          }
        });

        return new CompleteCurrentMilestoneData(completeCurrentMilestone);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "completeCurrentMilestone=" + completeCurrentMilestone
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCurrentMilestoneData) {
        CompleteCurrentMilestoneData that = (CompleteCurrentMilestoneData) o;
        return (this.completeCurrentMilestone == null) ? (that.completeCurrentMilestone == null) : this.completeCurrentMilestone.equals(that.completeCurrentMilestone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash. That only repeats work, because the fields are
      // final and the result is the same.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null field the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (completeCurrentMilestone == null) ? 0 : completeCurrentMilestone.hashCode();
        cachedHashCode = h;
        // The flag must be written after cachedHashCode. A thread that reads it as true through
        // the volatile field then also sees the stored hash. Swapping these two lines could let a
        // reader return 0.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * Milestone as returned. Ids, times and counts stay untyped Objects holding whatever the reader
   * produced for their SchemaFieldType.
   */
  public static class CompleteCurrentMilestone {
    final String typename;

    final Object id;

    final Object lastTick;

    final Object milestoneId;

    final String name;

    final Object playTime;

    final Object points;

    final OrderStatus status;

    final Object targetTime;

    final Object targetPoints;

    final Object userId;

    final Object windowEnd;

    final Object windowStart;

    /**
     * Only lastTick, name, targetTime and targetPoints are stored unchecked. equals and hashCode
     * dereference every other field directly, so those fields must never be null.
     */
    public CompleteCurrentMilestone(String typename, Object id, Object lastTick,
        Object milestoneId, String name, Object playTime, Object points,
        OrderStatus status, Object targetTime, Object targetPoints, Object userId,
        Object windowEnd, Object windowStart) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.lastTick = lastTick;
      this.milestoneId = p_2.b(milestoneId, "milestoneId == null");
      this.name = name;
      this.playTime = p_2.b(playTime, "playTime == null");
      this.points = p_2.b(points, "points == null");
      this.status = (OrderStatus) p_2.b(status, "status == null");
      this.targetTime = targetTime;
      this.targetPoints = targetPoints;
      this.userId = p_2.b(userId, "userId == null");
      this.windowEnd = p_2.b(windowEnd, "windowEnd == null");
      this.windowStart = p_2.b(windowStart, "windowStart == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getLastTick() {
      return this.lastTick;
    }

    public Object getMilestoneId() {
      return this.milestoneId;
    }

    public String getName() {
      return this.name;
    }

    public Object getPlayTime() {
      return this.playTime;
    }

    public Object getPoints() {
      return this.points;
    }

    public OrderStatus getStatus() {
      return this.status;
    }

    public Object getTargetTime() {
      return this.targetTime;
    }

    public Object getTargetPoints() {
      return this.targetPoints;
    }

    public Object getUserId() {
      return this.userId;
    }

    public Object getWindowEnd() {
      return this.windowEnd;
    }

    public Object getWindowStart() {
      return this.windowStart;
    }

    /**
     * The mapper reads by position in this array. Entries must stay in this order, because
     * inserting or moving one shifts every read after it.
     */
    static final o_2[] RESPONSE_FIELDS = new o_2[] {
        o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        o_2.b("lastTick", "lastTick", null, true, SchemaFieldType.DATETIME, Collections.emptyList()),
        o_2.b("milestoneId", "milestoneId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        o_2.f("name", "name", null, true, Collections.emptyList()),
        o_2.b("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        o_2.b("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        o_2.f("status", "status", null, false, Collections.emptyList()),
        o_2.b("targetTime", "targetTime", null, true, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        o_2.b("targetPoints", "targetPoints", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        o_2.b("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        o_2.b("windowEnd", "windowEnd", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        o_2.b("windowStart", "windowStart", null, false, SchemaFieldType.DATETIME, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class CompleteCurrentMilestoneMapper implements j.m_2 {
      @Override
      public CompleteCurrentMilestone a(n_2 reader) {
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object id = reader.f((o_2.b_2) RESPONSE_FIELDS[1]);
        final Object lastTick = reader.f((o_2.b_2) RESPONSE_FIELDS[2]);
        final Object milestoneId = reader.f((o_2.b_2) RESPONSE_FIELDS[3]);
        final String name = reader.b(RESPONSE_FIELDS[4]);
        final Object playTime = reader.f((o_2.b_2) RESPONSE_FIELDS[5]);
        final Object points = reader.f((o_2.b_2) RESPONSE_FIELDS[6]);
        // status arrives as a raw string and is converted when the object is built. A null string
        // is passed on to the constructor as null.
        final String status = reader.b(RESPONSE_FIELDS[7]);
        final Object targetTime = reader.f((o_2.b_2) RESPONSE_FIELDS[8]);
        final Object targetPoints = reader.f((o_2.b_2) RESPONSE_FIELDS[9]);
        final Object userId = reader.f((o_2.b_2) RESPONSE_FIELDS[10]);
        final Object windowEnd = reader.f((o_2.b_2) RESPONSE_FIELDS[11]);
        final Object windowStart = reader.f((o_2.b_2) RESPONSE_FIELDS[12]);
        return new CompleteCurrentMilestone(typename, id, lastTick, milestoneId, name, playTime, points, status != null ? OrderStatus.fromRawValue(status) : null, targetTime, targetPoints, userId, windowEnd, windowStart);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CompleteCurrentMilestone{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "lastTick=" + lastTick + ", "
          + "milestoneId=" + milestoneId + ", "
          + "name=" + name + ", "
          + "playTime=" + playTime + ", "
          + "points=" + points + ", "
          + "status=" + status + ", "
          + "targetTime=" + targetTime + ", "
          + "targetPoints=" + targetPoints + ", "
          + "userId=" + userId + ", "
          + "windowEnd=" + windowEnd + ", "
          + "windowStart=" + windowStart
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompleteCurrentMilestone) {
        CompleteCurrentMilestone that = (CompleteCurrentMilestone) o;
        // Only the four unchecked fields are compared null-safely. The field order matches
        // hashCode.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && ((this.lastTick == null) ? (that.lastTick == null) : this.lastTick.equals(that.lastTick))
          && this.milestoneId.equals(that.milestoneId)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && this.playTime.equals(that.playTime)
          && this.points.equals(that.points)
          && this.status.equals(that.status)
          && ((this.targetTime == null) ? (that.targetTime == null) : this.targetTime.equals(that.targetTime))
          && ((this.targetPoints == null) ? (that.targetPoints == null) : this.targetPoints.equals(that.targetPoints))
          && this.userId.equals(that.userId)
          && this.windowEnd.equals(that.windowEnd)
          && this.windowStart.equals(that.windowStart);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and XORs in the next field. Null fields add 0, and int
        // overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (lastTick == null) ? 0 : lastTick.hashCode();
        h *= 1000003;
        h ^= milestoneId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= playTime.hashCode();
        h *= 1000003;
        h ^= points.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (targetTime == null) ? 0 : targetTime.hashCode();
        h *= 1000003;
        h ^= (targetPoints == null) ? 0 : targetPoints.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= windowEnd.hashCode();
        h *= 1000003;
        h ^= windowStart.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }
}
