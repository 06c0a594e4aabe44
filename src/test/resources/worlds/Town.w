Dimension: (5, 4)
Wall: (2, 1) east
Wall: (1, 2) north
Beeper: (1, 1) 1
Beeper: (4, 2) 2
Beeper: (5, 1) INFINITE
Color: (5, 4) ORANGE
Speed: 1.0
