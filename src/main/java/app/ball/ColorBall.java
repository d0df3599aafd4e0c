/*
 * Models one tube that holds up to four stacked balls and animates moving its top ball to another
 * tube. Slot 1 is the bottom and slot 4 the top; a null sprite marks an empty slot, and the
 * highest non-null slot is the one that moves in every branch. A click either lifts or lowers this
 * tube's top ball through the active flag, or, when another tube's ball is lifted, launches that
 * ball toward this tube. draw advances whichever animation is set on each call, scaled by frame
 * time, and on landing reports the source and target tube indices to the BallBoard listener. All
 * tubes share the static LevelScreen.ballAnimating flag, which blocks clicks until a motion
 * finishes.
 */
package app.ball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import levels.BallAssets;
import screens.LevelScreen;

public final class ColorBall extends Actor {
   /**
    * The tube graphic; its bounds become the actor's bounds in the constructor, and every ball
    * slot is placed relative to it.
    */
   public Sprite baseSprite;
   /**
    * Bottom slot; null means the slot is empty, and the constructor leaves it null when given a
    * null region.
    */
   public Sprite ball1Sprite = null;
   /**
    * Draw coordinates for this slot, kept apart from the sprite's own position. positionChanged
    * sets both to the resting slot; the animations in draw change only these, so the sprite's
    * getX/getY keeps the resting place.
    */
   public float ball1X;
   public float ball1Y;
   /**
    * True once this slot's ball has been lifted to the top of the tube, so the next activation
    * lowers it instead of lifting it.
    */
   public boolean ball1Raised = false;

   public Sprite ball2Sprite = null;
   public float ball2X;
   public float ball2Y;
   public boolean ball2Raised = false;

   public Sprite ball3Sprite = null;
   public float ball3X;
   public float ball3Y;
   public boolean ball3Raised = false;

   public Sprite ball4Sprite = null;
   public float ball4X;
   public float ball4Y;
   public boolean ball4Raised = false;

   /**
    * Requests one lift or lower of the top ball; draw clears it when that motion reaches its end.
    */
   public boolean active = false;
   /**
    * Marks the end of the first flight phase (above the target tube), switching draw to the
    * descent phase.
    */
   public boolean arrived = false;
   /**
    * Set on the lifted tube by another tube's click handler; while true, draw flies the top ball
    * to targetX and targetYBase instead of lifting or lowering it.
    */
   public boolean launched = false;
   /**
    * Left true after a lift and false after a lower, so other tubes' click handlers can find which
    * tube has its ball raised.
    */
   public boolean moving = false;
   /**
    * While true, draw updates and draws the particle effect; it is cleared once the effect
    * completes.
    */
   public boolean effectPlaying = false;
   /**
    * Pixels per second. At 60 frames per second the delta is about 0.0167, so a ball moves about
    * 55.5 pixels per frame.
    */
   public int speed = 3333;
   /**
    * Receives onBallMoved after a landing and gives the click handler access to the board and this
    * tube's index; with it null, clicks do nothing.
    */
   public BallBoard listener;
   /**
    * Unit direction toward the current flight target, recomputed on every draw call from the
    * ball's current position.
    */
   public float dirX;
   public float dirY;
   /**
    * Movement for this frame along the direction, in pixels.
    */
   public float stepX;
   public float stepY;
   /**
    * Board index of the tube the ball flies to; sourceIndex is the board index of the tube it
    * leaves.
    */
   public int targetIndex;
   public int sourceIndex;
   /**
    * Remaining straight-line distance to the current flight target, before the direction is
    * normalized.
    */
   public float travelDistance;
   /**
    * Reference y for landing; the ball comes to rest 3 plus one ball height above it.
    */
   public float targetYBase;
   /**
    * x the flying ball ends at, taken from the destination's top ball or its centred empty
    * position.
    */
   public float targetX;
   /**
    * The destination tube's y; adding this tube's height gives the hover height of flight phase
    * one.
    */
   public float hoverOffset;
   public ParticleEffect effect;
   /**
    * Atlas region names of the balls, used as their colour identity; getRegionName returns the one
    * of the top ball.
    */
   public String ball4Name;
   public String ball3Name;
   public String ball2Name;
   public String ball1Name;

   /**
    * Draws the tube, advances at most one animation of the top ball, then draws every present ball
    * at its tracked coordinates.
    */
   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // The base is drawn first so the balls appear in front of the tube.
      baseSprite.draw(batch);
      if (this.launched) {
         // While any ball animates, the static LevelScreen.ballAnimating stays true. The click
         // handler ignores input until the animation that set it clears it again.
         LevelScreen.ballAnimating = true;
         // First rise above the tube, then fly to the target position
         if (!this.arrived) {
            // Only the highest non-null slot flies; lower balls stay in place.
            if (this.ball4Sprite != null) {
               // The hover point is directly above the destination, at the destination's y plus
               // this tube's height.
               this.dirX = this.targetX - this.ball4X;
               this.dirY = this.hoverOffset + this.getHeight() - this.ball4Y;
               // Dividing by the length turns the direction into a unit vector, so the step length
               // depends only on speed and frame time.
               this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
               this.dirX /= this.travelDistance;
               this.dirY /= this.travelDistance;
               this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
               this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
               // If this frame's step would reach or pass the target, the ball snaps to it; for
               // example with 40 pixels left and a 55.5 pixel step it lands this frame instead of
               // overshooting and oscillating.
               if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
                  this.ball4X = this.targetX;
                  this.ball4Y = this.hoverOffset + this.getHeight();
                  // The next draw call starts the descent branch below.
                  this.arrived = true;
               } else {
                  this.ball4X += this.stepX;
                  this.ball4Y += this.stepY;
               }
            } else if (this.ball3Sprite != null) {
               this.dirX = this.targetX - this.ball3X;
               this.dirY = this.hoverOffset + this.getHeight() - this.ball3Y;
               this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
               this.dirX /= this.travelDistance;
               this.dirY /= this.travelDistance;
               this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
               this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
               if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
                  this.ball3X = this.targetX;
                  this.ball3Y = this.hoverOffset + this.getHeight();
                  this.arrived = true;
               } else {
                  this.ball3X += this.stepX;
                  this.ball3Y += this.stepY;
               }
            } else if (this.ball2Sprite != null) {
               this.dirX = this.targetX - this.ball2X;
               this.dirY = this.hoverOffset + this.getHeight() - this.ball2Y;
               this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
               this.dirX /= this.travelDistance;
               this.dirY /= this.travelDistance;
               this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
               this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
               if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
                  this.ball2X = this.targetX;
                  this.ball2Y = this.hoverOffset + this.getHeight();
                  this.arrived = true;
               } else {
                  this.ball2X += this.stepX;
                  this.ball2Y += this.stepY;
               }
            } else if (this.ball1Sprite != null) {
               this.dirX = this.targetX - this.ball1X;
               this.dirY = this.hoverOffset + this.getHeight() - this.ball1Y;
               this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
               this.dirX /= this.travelDistance;
               this.dirY /= this.travelDistance;
               this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
               this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
               if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
                  this.ball1X = this.targetX;
                  this.ball1Y = this.hoverOffset + this.getHeight();
                  this.arrived = true;
               } else {
                  this.ball1X += this.stepX;
                  this.ball1Y += this.stepY;
               }
            }
         } else if (this.ball4Sprite != null) {
            this.dirX = this.targetX - this.ball4X;
            // Phase two lands one ball height plus 3 above targetYBase. targetYBase is the resting
            // y of the destination's top ball, or its base y less one ball height when it was
            // empty.
            this.dirY = this.targetYBase + 3.0F + this.ball4Sprite.getHeight() - this.ball4Y;
            this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
            this.dirX /= this.travelDistance;
            this.dirY /= this.travelDistance;
            this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
            this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
            if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
               // Landing clears the flight and activity flags and releases the shared lock before
               // notifying the listener.
               this.ball4X = this.targetX;
               this.ball4Y = this.targetYBase + 3.0F + this.ball4Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
               this.arrived = false;
               this.launched = false;
               if (this.listener != null) {
                  // The board learns of the move only here, after the ball has visually arrived.
                  this.listener.onBallMoved(this.sourceIndex, this.targetIndex);
               }
            } else {
               this.ball4X += this.stepX;
               this.ball4Y += this.stepY;
            }
         } else if (this.ball3Sprite != null) {
            this.dirX = this.targetX - this.ball3X;
            this.dirY = this.targetYBase + 3.0F + this.ball3Sprite.getHeight() - this.ball3Y;
            this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
            this.dirX /= this.travelDistance;
            this.dirY /= this.travelDistance;
            this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
            this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
            if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
               this.ball3X = this.targetX;
               this.ball3Y = this.targetYBase + 3.0F + this.ball3Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
               this.arrived = false;
               this.launched = false;
               if (this.listener != null) {
                  this.listener.onBallMoved(this.sourceIndex, this.targetIndex);
               }
            } else {
               this.ball3X += this.stepX;
               this.ball3Y += this.stepY;
            }
         } else if (this.ball2Sprite != null) {
            this.dirX = this.targetX - this.ball2X;
            this.dirY = this.targetYBase + 3.0F + this.ball2Sprite.getHeight() - this.ball2Y;
            this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
            this.dirX /= this.travelDistance;
            this.dirY /= this.travelDistance;
            this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
            this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
            if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
               this.ball2X = this.targetX;
               this.ball2Y = this.targetYBase + 3.0F + this.ball2Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
               this.arrived = false;
               this.launched = false;
               if (this.listener != null) {
                  this.listener.onBallMoved(this.sourceIndex, this.targetIndex);
               }
            } else {
               this.ball2X += this.stepX;
               this.ball2Y += this.stepY;
            }
         } else if (this.ball1Sprite != null) {
            this.dirX = this.targetX - this.ball1X;
            this.dirY = this.targetYBase + 3.0F + this.ball1Sprite.getHeight() - this.ball1Y;
            this.travelDistance = (float)Math.sqrt(this.dirX * this.dirX + this.dirY * this.dirY);
            this.dirX /= this.travelDistance;
            this.dirY /= this.travelDistance;
            this.stepX = Gdx.graphics.getDeltaTime() * this.dirX * this.speed;
            this.stepY = Gdx.graphics.getDeltaTime() * this.dirY * this.speed;
            if (Math.sqrt(this.stepX * this.stepX + this.stepY * this.stepY) >= this.travelDistance) {
               this.ball1X = this.targetX;
               this.ball1Y = this.targetYBase + 3.0F + this.ball1Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
               this.arrived = false;
               this.launched = false;
               if (this.listener != null) {
                  this.listener.onBallMoved(this.sourceIndex, this.targetIndex);
               }
            } else {
               this.ball1X += this.stepX;
               this.ball1Y += this.stepY;
            }
         }
      } else if (this.ball4Sprite != null && this.active) {
         LevelScreen.ballAnimating = true;
         // A raised ball moves down at speed until it is back in its slot.
         if (this.ball4Raised) {
            this.ball4X = this.ball4Sprite.getX();
            this.ball4Y -= Gdx.graphics.getDeltaTime() * this.speed;
            // The resting y of slot 4: three gaps of 3 and three ball heights above the tube's y,
            // matching positionChanged.
            if (this.ball4Y <= this.getY() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight()) {
               this.ball4Raised = false;
               this.ball4Y = this.getY() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            // Cleared on every lowering frame, so no other tube sees this one as lifted.
            this.moving = false;
         } else {
            this.ball4X = this.ball4Sprite.getX();
            // Rising moves straight up; x is reset from the sprite so it stays centred over this
            // tube.
            this.ball4Y += Gdx.graphics.getDeltaTime() * this.speed;
            // The lift stops with the ball's bottom at the top edge of the tube, whatever its
            // slot.
            if (this.ball4Y >= this.getY() + this.getHeight()) {
               this.ball4Raised = true;
               this.ball4Y = this.getY() + this.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            // Left true when the lift completes, which is what the click handler of another tube
            // looks for.
            this.moving = true;
         }
      } else if (this.ball3Sprite != null && this.active) {
         LevelScreen.ballAnimating = true;
         if (this.ball3Raised) {
            this.ball3X = this.ball3Sprite.getX();
            this.ball3Y -= Gdx.graphics.getDeltaTime() * this.speed;
            // Resting y of slot 3: two gaps and two ball heights above the tube's y.
            if (this.ball3Y <= this.getY() + 3.0F + this.ball3Sprite.getHeight() + 3.0F + this.ball3Sprite.getHeight()) {
               this.ball3Raised = false;
               this.ball3Y = this.getY() + 3.0F + this.ball3Sprite.getHeight() + 3.0F + this.ball3Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = false;
         } else {
            this.ball3X = this.ball3Sprite.getX();
            this.ball3Y += Gdx.graphics.getDeltaTime() * this.speed;
            if (this.ball3Y >= this.getY() + this.getHeight()) {
               this.ball3Raised = true;
               this.ball3Y = this.getY() + this.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = true;
         }
      } else if (this.ball2Sprite != null && this.active) {
         LevelScreen.ballAnimating = true;
         if (this.ball2Raised) {
            this.ball2X = this.ball2Sprite.getX();
            this.ball2Y -= Gdx.graphics.getDeltaTime() * this.speed;
            // Resting y of slot 2: one gap and one ball height above the tube's y.
            if (this.ball2Y <= this.getY() + 3.0F + this.ball2Sprite.getHeight()) {
               this.ball2Raised = false;
               this.ball2Y = this.getY() + 3.0F + this.ball2Sprite.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = false;
         } else {
            this.ball2X = this.ball2Sprite.getX();
            this.ball2Y += Gdx.graphics.getDeltaTime() * this.speed;
            if (this.ball2Y >= this.getY() + this.getHeight()) {
               this.ball2Raised = true;
               this.ball2Y = this.getY() + this.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = true;
         }
      } else if (this.ball1Sprite != null && this.active) {
         LevelScreen.ballAnimating = true;
         if (this.ball1Raised) {
            this.ball1X = this.ball1Sprite.getX();
            this.ball1Y -= Gdx.graphics.getDeltaTime() * this.speed;
            // Slot 1 rests just 3 above the tube's y.
            if (this.ball1Y <= this.getY() + 3.0F) {
               this.ball1Raised = false;
               this.ball1Y = this.getY() + 3.0F;
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = false;
         } else {
            this.ball1X = this.ball1Sprite.getX();
            this.ball1Y += Gdx.graphics.getDeltaTime() * this.speed;
            if (this.ball1Y >= this.getY() + this.getHeight()) {
               this.ball1Raised = true;
               this.ball1Y = this.getY() + this.getHeight();
               this.active = false;
               LevelScreen.ballAnimating = false;
            }

            this.moving = true;
         }
      }

      // Balls draw from the top slot down using the tracked coordinates, so a moving ball appears
      // at its animated position.
      if (this.ball4Sprite != null) {
         batch.draw(this.ball4Sprite, this.ball4X, this.ball4Y);
      }

      if (this.ball3Sprite != null) {
         batch.draw(this.ball3Sprite, this.ball3X, this.ball3Y);
      }

      if (this.ball2Sprite != null) {
         batch.draw(this.ball2Sprite, this.ball2X, this.ball2Y);
      }

      if (this.ball1Sprite != null) {
         batch.draw(this.ball1Sprite, this.ball1X, this.ball1Y);
      }

      // The effect is advanced by the frame time only while it plays; reset after completion
      // readies it for the next play.
      if (this.effectPlaying) {
         this.effect.update(Gdx.graphics.getDeltaTime());
         this.effect.draw(batch);
         if (this.effect.isComplete()) {
            this.effect.reset();
            this.effectPlaying = false;
         }
      }

   }

   /**
    * Builds the tube from atlas regions; any ball region may be null to leave that slot empty.
    */
   public ColorBall(TextureAtlas.AtlasRegion baseRegion, TextureAtlas.AtlasRegion ball1Region, TextureAtlas.AtlasRegion ball2Region, TextureAtlas.AtlasRegion ball3Region, TextureAtlas.AtlasRegion ball4Region) {
      this.baseSprite = new Sprite(baseRegion);
      // A null region leaves both the sprite and its name unset, so later code treats the slot as
      // empty.
      if (ball1Region == null) {
         this.ball1Sprite = null;
      } else {
         this.ball1Sprite = new Sprite(ball1Region);
         this.ball1Name = ball1Region.name;
      }

      if (ball2Region == null) {
         this.ball2Sprite = null;
      } else {
         this.ball2Sprite = new Sprite(ball2Region);
         this.ball2Name = ball2Region.name;
      }

      if (ball3Region == null) {
         this.ball3Sprite = null;
      } else {
         this.ball3Sprite = new Sprite(ball3Region);
         this.ball3Name = ball3Region.name;
      }

      if (ball4Region == null) {
         this.ball4Sprite = null;
      } else {
         this.ball4Sprite = new Sprite(ball4Region);
         this.ball4Name = ball4Region.name;
      }

      // New sprites sit at the origin, so the actor starts at the base sprite's size; the ball
      // positions are set later in positionChanged.
      this.setBounds(this.baseSprite.getX(), this.baseSprite.getY(), this.baseSprite.getWidth(), this.baseSprite.getHeight());
      this.setTouchable(Touchable.enabled);
      this.setOrigin(this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F);
      this.effect = new ParticleEffect();
      // The particle effect and its images are loaded from internal assets for each tube.
      this.effect.load(Gdx.files.internal("ui/color_ballrateparticles/fuvaro.particle"), Gdx.files.internal("ui/color_ballrateparticles/imgs"));
      this.effect.getEmitters().first();
      this.effect.start();
      // The click handler decides between lifting or lowering this tube's ball, rejecting a move,
      // and launching another tube's lifted ball here.
      this.addListener(new ClickListener() {
         @Override
         public final void clicked(InputEvent event, float x, float y) {
            // Clicks are ignored while any animation holds LevelScreen.ballAnimating.
            if (ColorBall.this.listener != null && !LevelScreen.ballAnimating) {
               // movingIndex stays -1 when no other tube has a lifted ball.
               boolean movingBall = false;
               int movingIndex = -1;

               // Look for another tube whose top ball is currently lifted
               for(int i = 0; i < ColorBall.this.listener.getBoard().balls.size(); ++i) {
                  // This tube is skipped, so clicking the tube whose ball is up falls to the else
                  // branch and lowers it.
                  if (ColorBall.this.listener.getBoard().balls.get(i) != ColorBall.this && ColorBall.this.listener.getBoard().balls.get(i).moving) {
                     movingBall = true;
                     movingIndex = i;
                     break;
                  }
               }

               if (movingBall && movingIndex != -1) {
                  // An empty tube accepts any lifted ball; after the sound, control falls through
                  // to the launch code.
                  if (ColorBall.this.getRegionName() == null) {
                     if (ColorBall.this.listener.getBoard().soundCue != null) {
                        ColorBall.this.listener.getBoard().soundCue.getScreen().ballSound.play(0.9F);
                     }
                  } else if ((ColorBall.this.ball4Sprite == null || ColorBall.this.ball3Sprite == null || ColorBall.this.ball2Sprite == null || ColorBall.this.ball1Sprite == null) && ColorBall.this.listener.getBoard().balls.get(movingIndex).getRegionName() != null && ColorBall.this.listener.getBoard().balls.get(movingIndex).getRegionName() == ColorBall.this.getRegionName()) {
                     if (ColorBall.this.listener.getBoard().soundCue != null) {
                        ColorBall.this.listener.getBoard().soundCue.getScreen().ballSound.play(0.9F);
                     }
                  } else {
                     // Move not allowed: lower the lifted ball and lift this one
                     if (ColorBall.this.listener.getBoard().soundCue != null) {
                        ColorBall.this.listener.getBoard().soundCue.getScreen().ballSound.play(0.9F);
                     }

                     // The lifted tube is activated, and since its top ball is raised, draw lowers
                     // it back into place.
                     if (ColorBall.this.listener.getBoard().balls.get(movingIndex).ball4Sprite != null || ColorBall.this.listener.getBoard().balls.get(movingIndex).ball3Sprite != null || ColorBall.this.listener.getBoard().balls.get(movingIndex).ball2Sprite != null || ColorBall.this.listener.getBoard().balls.get(movingIndex).ball1Sprite != null) {
                        ColorBall.this.listener.getBoard().balls.get(movingIndex).active = true;
                     }

                     // This tube is activated too, so draw lifts its top ball; an empty tube is
                     // never activated.
                     if (ColorBall.this.ball4Sprite != null || ColorBall.this.ball3Sprite != null || ColorBall.this.ball2Sprite != null || ColorBall.this.ball1Sprite != null) {
                        ColorBall.this.active = true;
                     }
                     // Returning here skips the launch code below.
                     return;
                  }

                  // The tube found by the search is the one whose top ball will fly.
                  ColorBall lifted = ColorBall.this.listener.getBoard().balls.get(movingIndex);
                  float ballX;
                  // Target x comes from this tube's topmost sprite position; an empty tube uses
                  // the centred x of a standard ball region.
                  if (ColorBall.this.ball4Sprite != null) {
                     ballX = ColorBall.this.ball4Sprite.getX();
                  } else if (ColorBall.this.ball3Sprite != null) {
                     ballX = ColorBall.this.ball3Sprite.getX();
                  } else if (ColorBall.this.ball2Sprite != null) {
                     ballX = ColorBall.this.ball2Sprite.getX();
                  } else if (ColorBall.this.ball1Sprite != null) {
                     ballX = ColorBall.this.ball1Sprite.getX();
                  } else {
                     // With an empty tube the x is centred on the tube using
                     // BallAssets.ballRegion's width, halved in integer arithmetic.
                     ballX = ColorBall.this.getX() + ColorBall.this.getWidth() / 2.0F - BallAssets.ballRegion.getRegionWidth() / 2;
                  }

                  float ballTargetY;
                  // Sprite getY is the resting slot set by positionChanged, so the landing spot
                  // does not depend on any animated y.
                  if (ColorBall.this.ball4Sprite != null) {
                     ballTargetY = ColorBall.this.ball4Sprite.getY();
                  } else if (ColorBall.this.ball3Sprite != null) {
                     ballTargetY = ColorBall.this.ball3Sprite.getY();
                  } else if (ColorBall.this.ball2Sprite != null) {
                     ballTargetY = ColorBall.this.ball2Sprite.getY();
                  } else if (ColorBall.this.ball1Sprite != null) {
                     ballTargetY = ColorBall.this.ball1Sprite.getY();
                  } else {
                     // One slot below the bottom one, so the ball lands on the bottom slot.
                     ballTargetY = ColorBall.this.getY() - BallAssets.ballRegion.getRegionHeight();
                  }

                  // Setting launched hands the flight to the lifted tube's own draw; its top ball
                  // then flies from its raised position.
                  lifted.launched = true;
                  lifted.targetX = ballX;
                  lifted.targetYBase = ballTargetY;
                  lifted.sourceIndex = movingIndex;
                  // The target index is this tube's index as reported by its listener, while the
                  // source is the lifted tube's list position.
                  lifted.targetIndex = ColorBall.this.listener.getTubeIndex();
                  // Example: a destination at y 100 with height 200 makes the lifted ball hover at
                  // y 300 before it descends.
                  lifted.hoverOffset = ColorBall.this.getY();
               } else {
                  if (ColorBall.this.listener.getBoard().soundCue != null) {
                     ColorBall.this.listener.getBoard().soundCue.getScreen().ballSound.play(0.9F);
                  }

                  // Activation is skipped for an empty tube, so draw never looks for a ball that
                  // is not there.
                  if (ColorBall.this.ball4Sprite != null || ColorBall.this.ball3Sprite != null || ColorBall.this.ball2Sprite != null || ColorBall.this.ball1Sprite != null) {
                     ColorBall.this.active = true;
                  }
               }
            }

         }
      });
   }

   /**
    * Returns the name of the highest present ball, or null for an empty tube; the click handler
    * uses it as the tube's colour.
    */
   public final String getRegionName() {
      if (this.ball4Sprite != null) {
         return this.ball4Name;
      } else if (this.ball3Sprite != null) {
         return this.ball3Name;
      } else if (this.ball2Sprite != null) {
         return this.ball2Name;
      } else {
         return this.ball1Sprite != null ? this.ball1Name : null;
      }
   }

   /**
    * Runs whenever the actor's position changes, moving the base and snapping every ball's sprite
    * and tracked coordinates to its resting slot.
    */
   @Override
   public final void positionChanged() {
      this.baseSprite.setPosition(this.getX(), this.getY());
      if (this.ball1Sprite != null) {
         // Each ball is centred horizontally; slot n rests n gaps of 3 and n-1 ball heights above
         // the tube's y, so with height 40 the slots rest at y+3, y+46, y+89 and y+132.
         this.ball1Sprite.setPosition(this.getX() + this.getWidth() / 2.0F - this.ball1Sprite.getWidth() / 2.0F, this.getY() + 3.0F);
         this.ball1X = this.ball1Sprite.getX();
         this.ball1Y = this.ball1Sprite.getY();
      }

      if (this.ball2Sprite != null) {
         this.ball2Sprite.setPosition(this.getX() + this.getWidth() / 2.0F - this.ball2Sprite.getWidth() / 2.0F, this.getY() + 3.0F + this.ball2Sprite.getHeight());
         this.ball2X = this.ball2Sprite.getX();
         this.ball2Y = this.ball2Sprite.getY();
      }

      if (this.ball3Sprite != null) {
         this.ball3Sprite.setPosition(this.getX() + this.getWidth() / 2.0F - this.ball3Sprite.getWidth() / 2.0F, this.getY() + 3.0F + this.ball3Sprite.getHeight() + 3.0F + this.ball3Sprite.getHeight());
         this.ball3X = this.ball3Sprite.getX();
         this.ball3Y = this.ball3Sprite.getY();
      }

      if (this.ball4Sprite != null) {
         this.ball4Sprite.setPosition(this.getX() + this.getWidth() / 2.0F - this.ball4Sprite.getWidth() / 2.0F, this.getY() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight() + 3.0F + this.ball4Sprite.getHeight());
         this.ball4X = this.ball4Sprite.getX();
         this.ball4Y = this.ball4Sprite.getY();
      }

      // The effect is placed at the tube's horizontal centre, just above its bottom edge.
      this.effect.setPosition(this.getX() + this.getWidth() / 2.0F, this.getY() + 3.8F);
      // The Actor base method still runs after the sprites are moved.
      super.positionChanged();
   }
}
